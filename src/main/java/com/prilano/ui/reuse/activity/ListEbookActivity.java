/*
 * Shows a titled list: onCreate lays out activity_list and hands the type extra to load. load
 * fetches a list and installs an adapter whose taps start detailActivity with the tapped item's
 * nid. Subclasses steer this through the fields, set in an initializer, through adapter(), or by
 * replacing load. recyclerView must be assigned before load runs, because the callback writes to
 * it.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.blw.R;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.ItemAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

/**
 * The list screen: KEY_BUNDLE_TITLE over the ebook list that KEY_BUNDLE_TYPE_ACTION names; a tapped
 * item opens its detail screen. ListVideoActivity and ListNewsActivity load their lists into it.
 */
public class ListEbookActivity extends AppCompatActivity implements Constant {
    protected String service = "get_ebooks.json";
    protected Class<?> detailActivity = BookDetailActivity.class;
    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra(KEY_BUNDLE_TITLE));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter arrives only later, from the network callback, so the list stays empty until
        // then.
        load(getIntent().getStringExtra(KEY_BUNDLE_TYPE_ACTION));
    }

    protected void load(String type) {
        // The type's prefix picks the order. popular_video gives &orderby= plus ORDERBY_POPULAR,
        // rec_ebook gives &orderby=recommend, and new_ebook adds nothing, leaving the service's
        // default order.
        String orderby = type.startsWith("popular") ? "&orderby=" + ORDERBY_POPULAR : type.startsWith("rec") ? "&orderby=" + ORDERBY_RECOMMEND : "";
        // The uid is read from preferences on each load. The adapter is set only for a successful
        // response whose result is true; otherwise the list stays empty.
        MyServices.create().getContents(API_URL + "/" + service + "?uid=" + Utils.getUid() + orderby).enqueue(MyServices.onResult(body -> {
            ItemAdapter<Content> adapter = adapter(body.getOutput());
            // KEY_BUNDLE_NID is the extra that BookDetailActivity and VideoDetailActivity send as
            // nid.
            adapter.setItemClickListener((position, content) -> startActivity(new Intent(this, detailActivity).putExtra(KEY_BUNDLE_NID, content.getNid())));
            recyclerView.setAdapter(adapter);
        }));
    }

    protected ItemAdapter<Content> adapter(ArrayList<Content> list) {
        // Type 1 makes each row span the list's width.
        return new EbookAdapter(this, list, 1);
    }
}
