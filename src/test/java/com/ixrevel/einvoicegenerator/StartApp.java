/*
 * Walks the app under Robolectric with native graphics, starting from the manifest's launcher and
 * rendering up to ten screens. Each pass builds the activity named by the current intent, drains
 * the main looper, prints the visible texts through printTexts, and saves the rendered decor view
 * as a PNG. The activity that screen started becomes the next intent. The walk stops when nothing
 * was started, when the started intent has no component or names another package, or after ten
 * screens.
 */
package com.ixrevel.einvoicegenerator;

import static org.robolectric.Shadows.shadowOf;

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

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: `mvn -B test -Dtest=StartApp` starts the manifest's launcher as the Android
 * launcher does, follows the activities it starts, prints each screen's visible texts and writes a
 * PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten ends the walk even when screens keep starting one another in a cycle.
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs the tasks queued on the main looper during setup so that their changes appear
            // in the printed text and in the picture.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen " + n + ": " + cls.getSimpleName());
            printTexts(root);
            // A window that has not been laid out has a width or height of 0, which createBitmap
            // rejects, so the floor of 1 gives a 1x1 picture instead of an exception.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, n + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + png);
            intent = shadowOf(activity).getNextStartedActivity();
            // An implicit intent or one for another package cannot be turned into a local class by
            // Class.forName, so the walk ends here instead of failing on the next pass.
            if (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(context.getPackageName()))) {
                System.out.println("== leaves the app: " + intent);
                intent = null;
            }
        }
    }

    /**
     * Prints non-empty texts depth-first in child order, including buttons and edit fields because
     * they are TextViews. isShown is false when the view or any ancestor is not visible, so a
     * hidden subtree is skipped whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
