/*
 * Launches Sbtabs from the launch intent before each test. It then checks the tab bar, each tab's
 * grid size, the ad calls and the About entry in the options menu. The ad checks read the log
 * entries written by the AdView and InterstitialAd classes.
 */
package com.brinoren.dukenukemsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Window;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SbtabsTest {
    private Sbtabs activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(Sbtabs.class, MainScreen.launchIntent()).setup().get();
    }

    @Test
    public void startShowsTwoTabsOfClipsAndTheAds() {
        TabHost host = activity.getTabHost();
        assertEquals(2, host.getTabWidget().getChildCount());
        String[] labels = {activity.getString(R.string.Tab_1), activity.getString(R.string.Tab_2)};
        // These clip counts are the sizes of Soundboard(0) and Soundboard(1).
        int[] clips = {58, 2};
        for (int i = 0; i < 2; i++) {
            // Making a tab current is what lets getCurrentView return that tab's content, and so
            // that tab's grid.
            host.setCurrentTab(i);
            TextView label = host.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            assertEquals(labels[i], label.getText().toString());
            assertEquals(R.drawable.tab_indicator, shadowOf(host.getTabWidget().getChildAt(i).getBackground()).getCreatedFromResId());
            GridView grid = host.getCurrentView().findViewById(R.id.grid);
            assertEquals(clips[i], grid.getAdapter().getCount());
        }

        // The banner has already asked to load by the end of setup, so its first log entry is
        // loadAd.
        assertEquals("loadAd", ShadowLog.getLogsForTag("AdView").get(0).msg);
        // The interstitial reports its load through a task posted on the main looper. Idling runs
        // that task, and afterwards a log beginning with "show" must be present.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(log -> log.msg.startsWith("show")));
    }

    @Test
    public void aboutInTheOptionsMenuShowsTheAboutDialog() {
        // Triggers the options-menu item R.id.about as if the user had chosen it.
        activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.about, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.about), shadowOf(dialog).getTitle().toString());
    }
}
