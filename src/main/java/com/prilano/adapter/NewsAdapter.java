package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

/**
 * News items are shown exactly as ItemAdapter shows any item.
 */
public class NewsAdapter extends ItemAdapter<News> {
    public NewsAdapter(Context context, ArrayList<News> list, int type) {
        super(context, list, type);
    }
}
