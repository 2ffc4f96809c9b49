/*
 * Checks BgRecyclerViewAdapter on its own. Each cell is an ImageView tagged with its resource id
 * and loaded by Picasso at 300 by 300 pixels. Clicks reach the listener only when one was set.
 */
package com.dravovex.pti.flags.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.pti.flags.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BgRecyclerViewAdapterTest {

    @After
    public void tearDown() throws Exception {
        GogglesFragmentTest.resetPicasso();
    }

    /** Shows the adapter in a list on a screen of its own. */
    static RecyclerView show(RecyclerView.Adapter adapter) {
        // The list must be set as the content view and the main looper idled, or no layout pass
        // runs and there are no children to read. GalleryRvAdapterTest reuses this helper.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void cellsShowTheirDrawableTaggedWithItsIdAndHandClicksToTheListener() throws Exception {
        // A one-slot array lets the anonymous listener record the clicked view, since a local it
        // captures must be effectively final.
        final View[] clicked = new View[1];
        BgRecyclerViewAdapter adapter = new BgRecyclerViewAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(R.mipmap.s1, R.mipmap.cap_2))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicked[0] = v;
                    }
                });
        RecyclerView list = show(adapter);

        assertEquals(2, list.getChildCount());
        ImageView second = (ImageView) list.getChildAt(1);
        assertEquals(R.mipmap.cap_2, second.getTag());
        // Picasso loads off the main thread, so the bitmap is read only after loaded waits for it.
        // 300 by 300 is the size the cell's bitmap must arrive at.
        Bitmap bitmap = GogglesFragmentTest.loaded(second).getBitmap();
        assertEquals(300, bitmap.getWidth());
        assertEquals(300, bitmap.getHeight());
        second.performClick();
        assertSame(second, clicked[0]);
    }

    @Test
    public void cellsBoundWithNoListenerTakeNoClicks() {
        RecyclerView list = show(new BgRecyclerViewAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(R.mipmap.s1)));
        // With no listener passed, the bound cell has none attached at all.
        assertFalse(list.getChildAt(0).hasOnClickListeners());
    }
}
