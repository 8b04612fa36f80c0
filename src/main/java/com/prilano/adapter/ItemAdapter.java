/*
 * Binds each entry of a list of Item subtypes into an item_content row showing its title. A
 * listener set later reports taps on those rows. The subclasses in this package only fix T; type
 * decides whether rows keep the layout's width.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.blw.R;
import com.prilano.services.model.Item;

import java.util.ArrayList;

/** Shows items by their titles; a tap hands position and item to the item click listener. */
public class ItemAdapter<T extends Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final Context context;
    private final ArrayList<T> list;
    /** 0 in a home section's row; otherwise items span the list. */
    private final int type;
    private OnItemClickListener<T> itemClickListener;

    public ItemAdapter(Context context, ArrayList<T> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        // The item is inflated with its parent but not attached, so it has layout params to edit.
        // For any type but 0 its width becomes MATCH_PARENT; the list screens pass 1.
        if (type != 0) view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = list.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The listener is looked up at tap time, so setItemClickListener may be called after rows
        // are bound. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position, item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
