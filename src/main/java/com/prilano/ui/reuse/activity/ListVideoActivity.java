/*
 * Videos reuse ListEbookActivity's load and tap handling: the initializer redirects requests and
 * taps, and adapter() supplies VideoAdapter.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.ItemAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ListEbookActivity {
    {
        service = "get_videos.json";
        detailActivity = VideoDetailActivity.class;
    }

    @Override
    protected ItemAdapter<Content> adapter(ArrayList<Content> list) {
        return new VideoAdapter(this, list, 1);
    }
}
