/*
 * Holds the one image view of a background cell, looked up once when the holder is made so each
 * bind can reuse it.
 */
package com.dravovex.pti.flags.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.pti.flags.R;

public class BgRecyclerViewHolders extends RecyclerView.ViewHolder {
    public ImageView ivBackground;

    public BgRecyclerViewHolders(View itemView) {
        super(itemView);
        ivBackground = itemView.findViewById(R.id.ivBackground);
    }
}
