/*
 * Replaces the inherited load entirely. It ignores the type and the service and detailActivity
 * fields, fetches get_news.json for the saved uid, and gives NewsAdapter a listener that opens
 * each item in the browser.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.blw.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.utils.Utils;

/** The news list; a tapped item opens in a Custom Tab, as on the home screen. */
public class ListNewsActivity extends ListEbookActivity {
    @Override
    protected void load(String type) {
        MyServices.create().getArrayNews(API_URL + "/get_news.json?uid=" + Utils.getUid()).enqueue(MyServices.onResult(body -> {
            NewsAdapter adapter = new NewsAdapter(this, body.getOutput(), 1);
            adapter.setItemClickListener((position, news) -> {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The toolbar colour is read from resources at tap time, so it follows the current
                // night mode.
                builder.setToolbarColor(getColor(R.color.colorMain));
                builder.build().launchUrl(this, Uri.parse(SITE_URL + "tm/news/" + news.getNid()));
            });
            recyclerView.setAdapter(adapter);
        }));
    }
}
