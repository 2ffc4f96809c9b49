/*
 * Binds sticker resource ids to grid cells and loads each through Picasso at a size chosen by the
 * sticker type. Each cell is tagged with its id so the shared click listener can tell which one
 * was picked. setOnClickListener and setStickerType both return the adapter for chaining, and they
 * affect only cells bound after they are called.
 */
package com.dravovex.pti.flags.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovex.pti.flags.R;
import com.dravovex.pti.flags.StickerType;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

    private List<Integer> itemList;
    private Context context;
    /**
     * Null is allowed and keeps the default load size.
     */
    private StickerType mStickerType;
    private View.OnClickListener mOnClickListener;

    public RecyclerViewAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    public RecyclerViewAdapter setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, null);
        return new RecyclerViewHolders(layoutView);
    }

    public RecyclerViewAdapter setStickerType(StickerType stickerType) {
        mStickerType = stickerType;
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Caps, beards and mustaches are loaded at a larger size
        int size = 200;
        // For example, BEARD gives 400, so the image loads at 400x400, while GOOGGLE, HAIER or a
        // null type leave it at 200.
        if (mStickerType != null) {
            switch (mStickerType) {
                case CAP:
                case BEARD:
                case MUSTACHE:
                    size = 400;
                    break;
            }
        }
        // resize(size, size) gives a square target: 200x200 or 400x400 pixels.
        Picasso.with(context).load(itemList.get(position)).resize(size, size).into(holder.ivSticker);
        // The tag carries the resource id that GogglesFragment.onClick reads back.
        holder.ivSticker.setTag(itemList.get(position));
        // Cells bound while no listener is set get none, and a later setOnClickListener reaches
        // them only when they are bound again.
        if (mOnClickListener != null) {
            holder.ivSticker.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

}
