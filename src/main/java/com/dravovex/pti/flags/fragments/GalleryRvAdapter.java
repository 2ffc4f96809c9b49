/*
 * Shows image files as a grid and keeps a selection of files for deletion. A delete-mode flag
 * decides whether each cell's checkbox shows, and setDeleteMode refreshes every cell so the
 * checkboxes follow it. Checkbox clicks add or remove the cell's file in the selection.
 * deleteSelected deletes each selected file from disk and removes it from the shown list, then
 * empties the selection and leaves delete mode.
 */
package com.dravovex.pti.flags.fragments;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovex.pti.flags.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryRvAdapter extends RecyclerView.Adapter<GalleryRvHolders> {

    private List<File> itemList;
    /**
     * Files chosen for deletion; getDeleteList hands out this same list, so callers see and change
     * the live selection.
     */
    private List<File> deleteList = new ArrayList<>();
    private boolean delete;
    private Context context;
    private View.OnClickListener mOnClickListener;

    public GalleryRvAdapter(Context context, List<File> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    public GalleryRvAdapter setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * Adds to the selection without refreshing the cells, so the tick shows only when the cell is
     * next bound.
     */
    public void addFile(File file) {
        deleteList.add(file);
    }

    public void clearList() {
        deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    public List<File> getDeleteList() {
        return deleteList;
    }

    public void setDeleteMode(boolean delete) {
        this.delete = delete;
        notifyDataSetChanged();
    }

    public boolean isDeleteMode() {
        return delete;
    }

    /**
     * Removal from itemList matches by File.equals, which compares paths; for example, two
     * selected files in a list of five leave three cells.
     */
    public void deleteSelected() {
        for (File file : deleteList) {
            file.delete();
            itemList.remove(file);
        }

        deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    @Override
    public GalleryRvHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, null);
        return new GalleryRvHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(GalleryRvHolders holder, final int position) {
        // Picasso loads the file through a Uri built from its path, scaled to 300x300.
        Picasso.with(context).load(Uri.fromFile(itemList.get(position))).resize(300, 300).into(holder.ivGallery);
        holder.ivGallery.setTag(itemList.get(position));
        // setDeleteMode calls notifyDataSetChanged, which rebinds every cell; that is how the
        // checkboxes appear and hide, ticked as the selection holds them.
        holder.acCheckBoxDelete.setVisibility(delete ? View.VISIBLE : View.GONE);
        holder.acCheckBoxDelete.setChecked(deleteList.contains(itemList.get(position)));
        // The checkbox toggle below is attached only when a click listener was given; without one,
        // ticking a box changes the box but not the selection.
        if (mOnClickListener != null) {
            holder.ivGallery.setOnClickListener(mOnClickListener);
            // Toggles the file's membership in the delete selection
            holder.acCheckBoxDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this cell was bound.
                    File file = itemList.get(position);
                    if (deleteList.contains(file)) {
                        deleteList.remove(file);
                    } else {
                        deleteList.add(file);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

}
