/*
 * Binds a list of drawable resource ids to grid cells and loads each image with Picasso at
 * 300x300. Each cell's tag holds its id. One click listener is shared by every cell and reads that
 * tag to learn which image was picked. The listener is set through the chainable
 * setOnClickListener and must be set before cells are bound to reach them.
 */
package com.dravovex.pti.flags.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovex.pti.flags.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BgRecyclerViewAdapter extends RecyclerView.Adapter<BgRecyclerViewHolders> {

    /**
     * Resource ids of the images; the adapter keeps the caller's list itself, not a copy of it.
     */
    private List<Integer> itemList;
    private Context context;
    private View.OnClickListener mOnClickListener;

    public BgRecyclerViewAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    public BgRecyclerViewAdapter setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public BgRecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, null);
        return new BgRecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(BgRecyclerViewHolders holder, int position) {
        Picasso.with(context).load(itemList.get(position)).resize(300, 300).into(holder.ivBackground);
        // The tag holds the resource id so the one shared listener can tell the cells apart.
        holder.ivBackground.setTag(itemList.get(position));
        if (mOnClickListener != null) {
            holder.ivBackground.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

}
