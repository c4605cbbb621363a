/*
 * Starts the launcher activity from the package manager's launch intent. It then prints the
 * visible view tree, indenting each level, and renders the decor view into an ARGB bitmap saved as
 * a PNG. launchIntent and application are package-level helpers that other tests use to start
 * activities the way the host does.
 */
package com.brinoren.dukenukemsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app: the launcher activity under Robolectric, as the host launches it. Prints the views
 * of the main screen and draws it to target/main-screen.png. Run it with: mvn test -Dtest=MainScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreen {
    @Test
    public void start() throws IOException {
        // setup runs the activity through create, start, resume and visible, so the decor view has
        // a size by the time createBitmap needs it.
        Activity activity = Robolectric.buildActivity(Sbtabs.class, launchIntent()).setup().get();
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Intent launchIntent() {
        // Returns null if the manifest declares no launcher activity for the package.
        return application().getPackageManager().getLaunchIntentForPackage(application().getPackageName());
    }

    static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so each button's label is printed in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            // Each level of the tree adds two spaces of indentation before its children's lines.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
