/*
 * Starts the whole activity and checks the paging, then the path from a tapped sticker cell to the
 * image above the pages.
 */
package com.dravovex.pti.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dravovex.pti.flags.fragments.GogglesFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    /**
     * Picasso's static instance would otherwise carry this test's application into the next test.
     */
    @After
    public void tearDown() throws Exception {
        GogglesFragmentTest.resetPicasso();
    }

    @Test
    public void startShowsOnePagePerTypeAndATappedStickerAboveThem() {
        ImageSelectActivity activity = Robolectric.setupActivity(ImageSelectActivity.class);
        // Runs the pending fragment work so the pages' views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        for (StickerType type : StickerType.values()) {
            assertEquals(type.name(), pager.getAdapter().getPageTitle(type.ordinal()));
        }

        // 30 is the GOOGGLE list: im_01 to im_08 and im_10 to im_31.
        RecyclerView grid = GogglesFragmentTest.page(activity, StickerType.GOOGGLE).findViewById(R.id.rvGoogle);
        assertEquals(30, grid.getAdapter().getItemCount());
        ImageView image = activity.findViewById(R.id.ivImage);
        assertNull(image.getDrawable());

        // The third cell, index 2, holds im_03. Clicking it must put that same resource into the
        // top ImageView, which had no drawable before.
        ImageView cell = (ImageView) grid.getChildAt(2);
        assertEquals(R.mipmap.im_03, cell.getTag());
        cell.performClick();
        assertEquals(R.mipmap.im_03, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
