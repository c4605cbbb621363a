package com.brinoren.dukenukemsoundboard;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part, not the app's: Robolectric's own shadows of TabActivity, ActivityGroup, TabHost
 * and TabSpec replace the real code, and the real LocalActivityManager cannot start activities under
 * Robolectric. These shadows override nothing, so the real classes run, and start each tab's
 * activity with Robolectric's controller.
 */
public class TabHostShadows {
    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends RealActivityGroup {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(LocalActivityManager.class)
    public static class ControllerActivityManager {
        /**
         * Created, started and resumed but not made visible, so TabHost can add its decor view. The
         * controller starts no child of the group, so the action bar that a child would not have is hidden.
         */
        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).create().start().resume().get();
            activity.getActionBar().hide();
            return activity.getWindow();
        }
    }
}
