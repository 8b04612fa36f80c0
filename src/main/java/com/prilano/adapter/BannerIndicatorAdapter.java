/*
 * Draws one indicator view per banner and marks the one at index selected through the view's
 * selected state. Only the list's size is read, never its banners. Because selected is final,
 * showing another banner as current takes a new adapter.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.blw.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Banner> bannerList;
    private final int selected;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> bannerList, int selected) {
        this.context = context;
        this.bannerList = bannerList;
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_indicator, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }
}
