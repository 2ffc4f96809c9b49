/*
 * Runs GalleryRvAdapter over three real empty files in a temporary folder and checks delete mode.
 * Check boxes appear only in that mode, and each tick toggles a file in or out of the delete list.
 * deleteSelected removes the ticked files from disk and from the list, while clearList drops the
 * selection without touching any file. Both calls leave delete mode.
 */
package com.dravovex.pti.flags.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryRvAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<File> files;
    private GalleryRvAdapter adapter;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // A mutable ArrayList is needed because the adapter removes deleted entries from this very
        // list, as the second test checks against files.
        files = new ArrayList<>(Arrays.asList(folder.newFile("a.png"), folder.newFile("b.png"), folder.newFile("c.png")));
        adapter = new GalleryRvAdapter(RuntimeEnvironment.getApplication(), files).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        list = BgRecyclerViewAdapterTest.show(adapter);
    }

    @After
    public void tearDown() throws Exception {
        GogglesFragmentTest.resetPicasso();
    }

    private CheckBox checkBox(int position) {
        return ((GalleryRvHolders) list.findViewHolderForAdapterPosition(position)).acCheckBoxDelete;
    }

    private void startDeleteMode() {
        adapter.setDeleteMode(true);
        // Idling lets the rebind after the mode change run, so the boxes' visibility is read after
        // it updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkBoxesShowOnlyInDeleteModeAndTickingTogglesTheSelection() {
        assertEquals(View.GONE, checkBox(0).getVisibility());
        startDeleteMode();
        assertEquals(View.VISIBLE, checkBox(0).getVisibility());

        // Box 0 is ticked once and stays in. Box 2 is ticked twice and toggles back out, so only
        // a.png remains selected.
        checkBox(0).performClick();
        checkBox(2).performClick();
        checkBox(2).performClick();
        assertEquals(Collections.singletonList(files.get(0)), adapter.getDeleteList());
    }

    @Test
    public void deleteSelectedDeletesJustTheTickedFileAndLeavesDeleteMode() {
        // Copies the File objects before deletion shrinks files, so the removed one can still be
        // checked on disk.
        List<File> made = new ArrayList<>(files);
        startDeleteMode();
        checkBox(1).performClick();
        adapter.deleteSelected();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(made.get(1).exists());
        assertTrue(made.get(0).exists() && made.get(2).exists());
        assertEquals(Arrays.asList(made.get(0), made.get(2)), files);
        assertEquals(2, list.getChildCount());
        assertFalse(adapter.isDeleteMode());
        assertEquals(View.GONE, checkBox(0).getVisibility());
    }

    @Test
    public void clearListCancelsWithoutDeletingAndUnticksTheBoxes() {
        startDeleteMode();
        checkBox(1).performClick();
        adapter.clearList();

        assertTrue(adapter.getDeleteList().isEmpty());
        assertFalse(adapter.isDeleteMode());
        assertTrue(files.get(1).exists());
        assertEquals(3, adapter.getItemCount());

        // Entering delete mode again shows whether the earlier tick on box 1 was also cleared from
        // the view.
        startDeleteMode();
        assertFalse(checkBox(1).isChecked());
    }
}
