/*
 * Drives the real ImageSelectActivity and checks each sticker page: which drawables its grid binds
 * and in what order, the pixel size Picasso loads for each type, and the two-column spaced layout
 * above the ad placeholder. The static helpers page, loaded and resetPicasso are shared with the
 * other Robolectric tests here. A change in how they wait or reset therefore affects those tests
 * too.
 */
package com.dravovex.pti.flags.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravovex.pti.flags.ImageSelectActivity;
import com.dravovex.pti.flags.R;
import com.dravovex.pti.flags.StickerType;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GogglesFragmentTest {

    private ImageSelectActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(ImageSelectActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        resetPicasso();
    }

    /** Picasso keeps one static instance, bound to the first test's application. */
    public static void resetPicasso() throws Exception {
        // Clears Picasso's private static singleton by reflection, so the next use builds a new
        // instance. The receiver is null because the field is static.
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Shows the type's page, as a swipe would, and returns that page's view. */
    public static View page(ImageSelectActivity activity, StickerType type) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(type.ordinal(), false);
        // FragmentPagerAdapter marks only the current page as user-visible, while neighbouring
        // pages may also be created and held. That is why the hint, not the list order, finds the
        // page being shown.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown for " + type);
    }

    /** Waits for Picasso to set the image's drawable. */
    static BitmapDrawable loaded(ImageView image) throws InterruptedException {
        // Runs at most 300 rounds, each advancing the main looper by 50 ms and sleeping 10 ms of
        // real time so Picasso's worker threads can decode. That allows about 3 seconds of real
        // waiting before the assertion below fails.
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertNotNull(image.getDrawable());
        return (BitmapDrawable) image.getDrawable();
    }

    /**
     * Bounds are inclusive and i fills the format: names("im_%02d", 1, 8) gives im_01 to im_08.
     */
    private static List<String> names(String format, int from, int to) {
        List<String> names = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            names.add(String.format(format, i));
        }
        return names;
    }

    @Test
    public void eachGridHoldsItsOwnStickersInOrderWithNoRepeat() {
        List<List<String>> expected = new ArrayList<>();
        // GOOGGLE skips im_09, giving 8 + 22 = 30 names. HAIER joins s1 to s16, s18 to s20, st_31
        // to st_40 and st_43 to st_46, giving 33.
        expected.add(names("im_%02d", 1, 8));
        expected.get(0).addAll(names("im_%02d", 10, 31));
        expected.add(names("g%d", 1, 16));
        expected.add(names("s_%02d", 1, 35));
        expected.add(names("cap_%d", 1, 16));
        expected.add(names("s%d", 1, 16));
        expected.get(4).addAll(names("s%d", 18, 20));
        expected.get(4).addAll(names("st_%d", 31, 40));
        expected.get(4).addAll(names("st_%d", 43, 46));

        for (StickerType type : StickerType.values()) {
            RecyclerView grid = page(activity, type).findViewById(R.id.rvGoogle);
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) grid.getAdapter();
            // Binding one holder at every position in turn reads every item, not just those laid
            // out on screen.
            RecyclerViewHolders holder = adapter.createViewHolder(grid, 0);
            List<String> shown = new ArrayList<>();
            for (int position = 0; position < adapter.getItemCount(); position++) {
                adapter.bindViewHolder(holder, position);
                shown.add(activity.getResources().getResourceEntryName((Integer) holder.ivSticker.getTag()));
            }
            assertEquals(type.name(), expected.get(type.ordinal()), shown);
        }
    }

    @Test
    public void capsBeardsAndMustachesLoadAt400AndTheRestAt200() throws InterruptedException {
        for (StickerType type : StickerType.values()) {
            RecyclerView grid = page(activity, type).findViewById(R.id.rvGoogle);
            // Expected side in pixels is 400 for CAP, BEARD and MUSTACHE and 200 for GOOGGLE and
            // HAIER. Only the first cell is checked.
            int size = type == StickerType.CAP || type == StickerType.BEARD || type == StickerType.MUSTACHE ? 400 : 200;
            BitmapDrawable drawable = loaded((ImageView) grid.getChildAt(0));
            assertEquals(type.name(), size, drawable.getBitmap().getWidth());
            assertEquals(type.name(), size, drawable.getBitmap().getHeight());
        }
    }

    @Test
    public void gridHasTwoSpacedColumnsAboveTheAdPlaceholder() {
        View page = page(activity, StickerType.GOOGGLE);
        RecyclerView grid = page.findViewById(R.id.rvGoogle);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(2, layout.getSpanCount());
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // Equal tops and different lefts mean the first two cells share a row. The decoration
        // widths match item_ofset because GridSpacingItemDecoration puts that spacing on all four
        // sides.
        assertEquals(first.getTop(), second.getTop());
        assertNotEquals(first.getLeft(), second.getLeft());
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.item_ofset);
        assertEquals(spacing, layout.getLeftDecorationWidth(first));
        assertEquals(spacing, layout.getTopDecorationHeight(second));

        // The expected text is the word that AdView.loadAd sets on the placeholder banner.
        TextView ad = page.findViewById(R.id.adView);
        assertEquals("Ad", ad.getText().toString());
        assertEquals(View.VISIBLE, ad.getVisibility());
    }
}
