/*
 * Checks the ad counter kept in preferences: after four increments no ad is due, and from the
 * fifth on one is. The count is stored under app_count.
 */
package com.dravovex.pti.flags.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravovex.pti.flags.prefs.AppPrefrences;
import com.dravovex.pti.flags.prefs.PrefsSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddUtilsTest {

    @Test
    public void adIsDueFromTheFifthIncrementAndTheCountIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the shared instance so it is rebuilt on this test's application.
        PrefsSingleton.appPrefs = null;
        for (int i = 0; i < 4; i++) {
            AddUtils.incrementAdCount(app);
            assertFalse(AddUtils.isAppCountForAdd(app));
        }
        AddUtils.incrementAdCount(app);
        assertTrue(AddUtils.isAppCountForAdd(app));
        AddUtils.incrementAdCount(app);
        assertTrue(AddUtils.isAppCountForAdd(app));

        // Both accessors return the same object, and a fresh AppPrefrences reads the stored 6 from
        // the default preferences.
        assertSame(PrefsSingleton.getInstance(app), AppPrefrences.getInstance(app));
        assertEquals(6, new AppPrefrences(app).getIntegerPrefs("app_count", 0));
    }
}
