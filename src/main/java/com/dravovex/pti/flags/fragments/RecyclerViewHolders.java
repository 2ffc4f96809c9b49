/*
 * Holds a sticker cell's image view, found once at creation so each bind can reuse it without
 * searching the layout.
 */
package com.dravovex.pti.flags.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.pti.flags.R;

public class RecyclerViewHolders extends RecyclerView.ViewHolder {
    public ImageView ivSticker;

    public RecyclerViewHolders(View itemView) {
        super(itemView);
        ivSticker = itemView.findViewById(R.id.ivSticker);
    }
}
