/*
 * Shows one video's title by switching BookDetailActivity's service to videos.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends BookDetailActivity {
    {
        service = "get_videos.json";
    }
}
