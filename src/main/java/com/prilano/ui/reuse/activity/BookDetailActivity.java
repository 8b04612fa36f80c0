/*
 * Fetches a single item by nid from the service that the field names, then shows its title in a
 * TextView that fills the screen.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.services.MyServices;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** Shows the ebook whose KEY_BUNDLE_NID it is given; VideoDetailActivity shows a video the same way. */
public class BookDetailActivity extends AppCompatActivity implements Constant {
    /**
     * Subclasses replace this in an instance initializer. Initializers run before onCreate, so the
     * request already uses their service.
     */
    protected String service = "get_ebooks.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        setContentView(title);
        // If the request fails or result is false, onResult only logs, and the TextView keeps its
        // empty text.
        MyServices.create().getContents(API_URL + "/" + service + "?uid=" + Utils.getUid() + "&nid=" + getIntent().getStringExtra(KEY_BUNDLE_NID))
                .enqueue(MyServices.onResult(body -> title.setText(body.getOutput().get(0).getTitle())));
    }
}
