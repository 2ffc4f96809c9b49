/*
 * Shows a two-column grid of sticker images for one sticker type and passes the picked image to
 * the host activity. newInstance stores the type in the fragment's arguments and onCreate reads it
 * back. onViewCreated then loads a banner ad, builds the image list for that type, and attaches a
 * RecyclerViewAdapter with this fragment as the click listener. A click reads the resource id the
 * adapter left in the view's tag and hands it to ImageSelectActivity.setImage.
 */
package com.dravovex.pti.flags.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovex.pti.flags.ImageSelectActivity;
import com.dravovex.pti.flags.R;
import com.dravovex.pti.flags.StickerType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class GogglesFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance saves the sticker type and onCreate reads it back.
     */
    private static final String ARG_PARAM = "param";
    /**
     * Chosen sticker type; it decides the image list here and, in the adapter, the size each image
     * is loaded at.
     */
    private StickerType mStickerType;

    /**
     * Keeping the type in the arguments bundle lets the system rebuild the fragment with the same
     * type, for example after a configuration change.
     */
    public static GogglesFragment newInstance(StickerType stickerType) {
        GogglesFragment fragment = new GogglesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, stickerType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected from newInstance; with none, mStickerType stays null and the
        // switch in getAllItemList throws a NullPointerException.
        if (getArguments() != null) {
            mStickerType = (StickerType) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_goggles, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must hold an AdView with id adView; a fresh request is built and loaded each
        // time the view is created.
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This runs after onCreate, so mStickerType is already read from the arguments.
        List<Integer> rowListItem = getAllItemList();
        // Two columns, so for example the 30 GOOGGLE images fill 15 rows.
        GridLayoutManager lLayout = new GridLayoutManager(getActivity(), 2);

        RecyclerView rView = view.findViewById(R.id.rvGoogle);
        rView.setLayoutManager(lLayout);
        // getDimensionPixelSize turns the item_ofset dimension into whole pixels for the spacing
        // decoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.item_ofset);
        rView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        // The listener and type are set before setAdapter because binding starts once the adapter
        // is attached. A cell bound with no listener set gets none, and a missing type falls back
        // to the default load size.
        RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(getActivity(), rowListItem);
        rcAdapter.setOnClickListener(this);
        rcAdapter.setStickerType(mStickerType);
        rView.setAdapter(rcAdapter);
    }

    /**
     * Returns the resource ids for mStickerType in the order the grid shows them. A type with no
     * case below returns an empty list, which shows an empty grid.
     */
    private List<Integer> getAllItemList(){

        List<Integer> rowListItem = new ArrayList<>();

        switch (mStickerType){
            // 30 ids: im_01 to im_08, then im_10 to im_31.
            case GOOGGLE:

                rowListItem.add(R.mipmap.im_01);
                rowListItem.add(R.mipmap.im_02);
                rowListItem.add(R.mipmap.im_03);
                rowListItem.add(R.mipmap.im_04);
                rowListItem.add(R.mipmap.im_05);
                rowListItem.add(R.mipmap.im_06);
                rowListItem.add(R.mipmap.im_07);
                rowListItem.add(R.mipmap.im_08);
                rowListItem.add(R.mipmap.im_10);
                rowListItem.add(R.mipmap.im_11);
                rowListItem.add(R.mipmap.im_12);
                rowListItem.add(R.mipmap.im_13);
                rowListItem.add(R.mipmap.im_14);
                rowListItem.add(R.mipmap.im_15);
                rowListItem.add(R.mipmap.im_16);
                rowListItem.add(R.mipmap.im_17);
                rowListItem.add(R.mipmap.im_18);
                rowListItem.add(R.mipmap.im_19);
                rowListItem.add(R.mipmap.im_20);
                rowListItem.add(R.mipmap.im_21);
                rowListItem.add(R.mipmap.im_22);
                rowListItem.add(R.mipmap.im_23);
                rowListItem.add(R.mipmap.im_24);
                rowListItem.add(R.mipmap.im_25);
                rowListItem.add(R.mipmap.im_26);
                rowListItem.add(R.mipmap.im_27);
                rowListItem.add(R.mipmap.im_28);
                rowListItem.add(R.mipmap.im_29);
                rowListItem.add(R.mipmap.im_30);
                rowListItem.add(R.mipmap.im_31);
                break;
            // 16 ids, g1 to g16.
            case MUSTACHE:
                rowListItem.add(R.mipmap.g1);
                rowListItem.add(R.mipmap.g2);
                rowListItem.add(R.mipmap.g3);
                rowListItem.add(R.mipmap.g4);
                rowListItem.add(R.mipmap.g5);
                rowListItem.add(R.mipmap.g6);
                rowListItem.add(R.mipmap.g7);
                rowListItem.add(R.mipmap.g8);
                rowListItem.add(R.mipmap.g9);
                rowListItem.add(R.mipmap.g10);
                rowListItem.add(R.mipmap.g11);
                rowListItem.add(R.mipmap.g12);
                rowListItem.add(R.mipmap.g13);
                rowListItem.add(R.mipmap.g14);
                rowListItem.add(R.mipmap.g15);
                rowListItem.add(R.mipmap.g16);
                break;
            // 35 ids, s_01 to s_35.
            case BEARD:
                rowListItem.add(R.mipmap.s_01);
                rowListItem.add(R.mipmap.s_02);
                rowListItem.add(R.mipmap.s_03);
                rowListItem.add(R.mipmap.s_04);
                rowListItem.add(R.mipmap.s_05);
                rowListItem.add(R.mipmap.s_06);
                rowListItem.add(R.mipmap.s_07);
                rowListItem.add(R.mipmap.s_08);
                rowListItem.add(R.mipmap.s_09);
                rowListItem.add(R.mipmap.s_10);
                rowListItem.add(R.mipmap.s_11);
                rowListItem.add(R.mipmap.s_12);
                rowListItem.add(R.mipmap.s_13);
                rowListItem.add(R.mipmap.s_14);
                rowListItem.add(R.mipmap.s_15);
                rowListItem.add(R.mipmap.s_16);
                rowListItem.add(R.mipmap.s_17);
                rowListItem.add(R.mipmap.s_18);
                rowListItem.add(R.mipmap.s_19);
                rowListItem.add(R.mipmap.s_20);
                rowListItem.add(R.mipmap.s_21);
                rowListItem.add(R.mipmap.s_22);
                rowListItem.add(R.mipmap.s_23);
                rowListItem.add(R.mipmap.s_24);
                rowListItem.add(R.mipmap.s_25);
                rowListItem.add(R.mipmap.s_26);
                rowListItem.add(R.mipmap.s_27);
                rowListItem.add(R.mipmap.s_28);
                rowListItem.add(R.mipmap.s_29);
                rowListItem.add(R.mipmap.s_30);
                rowListItem.add(R.mipmap.s_31);
                rowListItem.add(R.mipmap.s_32);
                rowListItem.add(R.mipmap.s_33);
                rowListItem.add(R.mipmap.s_34);
                rowListItem.add(R.mipmap.s_35);
                break;
            // 16 ids, cap_1 to cap_16.
            case CAP:
                rowListItem.add(R.mipmap.cap_1);
                rowListItem.add(R.mipmap.cap_2);
                rowListItem.add(R.mipmap.cap_3);
                rowListItem.add(R.mipmap.cap_4);
                rowListItem.add(R.mipmap.cap_5);
                rowListItem.add(R.mipmap.cap_6);
                rowListItem.add(R.mipmap.cap_7);
                rowListItem.add(R.mipmap.cap_8);
                rowListItem.add(R.mipmap.cap_9);
                rowListItem.add(R.mipmap.cap_10);
                rowListItem.add(R.mipmap.cap_11);
                rowListItem.add(R.mipmap.cap_12);
                rowListItem.add(R.mipmap.cap_13);
                rowListItem.add(R.mipmap.cap_14);
                rowListItem.add(R.mipmap.cap_15);
                rowListItem.add(R.mipmap.cap_16);
                break;
            // 33 ids: s1 to s16, s18 to s20, st_31 to st_40, then st_43 to st_46.
            case HAIER:
                rowListItem.add(R.mipmap.s1);
                rowListItem.add(R.mipmap.s2);
                rowListItem.add(R.mipmap.s3);
                rowListItem.add(R.mipmap.s4);
                rowListItem.add(R.mipmap.s5);
                rowListItem.add(R.mipmap.s6);
                rowListItem.add(R.mipmap.s7);
                rowListItem.add(R.mipmap.s8);
                rowListItem.add(R.mipmap.s9);
                rowListItem.add(R.mipmap.s10);
                rowListItem.add(R.mipmap.s11);
                rowListItem.add(R.mipmap.s12);
                rowListItem.add(R.mipmap.s13);
                rowListItem.add(R.mipmap.s14);
                rowListItem.add(R.mipmap.s15);
                rowListItem.add(R.mipmap.s16);
                rowListItem.add(R.mipmap.s18);
                rowListItem.add(R.mipmap.s19);
                rowListItem.add(R.mipmap.s20);
                rowListItem.add(R.mipmap.st_31);
                rowListItem.add(R.mipmap.st_32);
                rowListItem.add(R.mipmap.st_33);
                rowListItem.add(R.mipmap.st_34);
                rowListItem.add(R.mipmap.st_35);
                rowListItem.add(R.mipmap.st_36);
                rowListItem.add(R.mipmap.st_37);
                rowListItem.add(R.mipmap.st_38);
                rowListItem.add(R.mipmap.st_39);
                rowListItem.add(R.mipmap.st_40);
                rowListItem.add(R.mipmap.st_43);
                rowListItem.add(R.mipmap.st_44);
                rowListItem.add(R.mipmap.st_45);
                rowListItem.add(R.mipmap.st_46);
                break;
        }
        // A new list is built on each call, so the adapter it is given holds the only reference.
        return rowListItem;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer resource id set in RecyclerViewAdapter.onBindViewHolder; only
        // sticker cells are given this listener.
        int imageId = (Integer) v.getTag();
        // The host must be an ImageSelectActivity, or the cast throws ClassCastException;
        // getActivity returns null once the fragment is detached.
        ImageSelectActivity imageSelectActivity = (ImageSelectActivity) getActivity();
        imageSelectActivity.setImage(imageId);
    }
}
