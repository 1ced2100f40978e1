/*
 * Opens the app the way a launcher would: it resolves the manifest's MAIN/LAUNCHER activity within
 * the app's own package, opens it, settles, and follows the activity it starts. It then draws that
 * screen's decor view into a bitmap and writes it as a PNG. StandIn's server is started first, so
 * its URL is printed before any screen runs.
 */
package com.valnovan.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the backend stand-in on 127.0.0.1, the manifest's launcher activity, the main
 * looper run past the splash's routing; prints the screen it ends on and saves it as
 * target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + StandIn.server().url());
        // Limiting the query to the app's own package keeps other packages' launcher activities
        // out of the result; get(0) takes the first match and throws IndexOutOfBoundsException if
        // the manifest declares none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // Class.forName loads the resolved activity's class, and asSubclass throws
        // ClassCastException unless that class extends Activity.
        Activity splash = StandIn.open(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);
        StandIn.settle(700);
        Activity screen = StandIn.follow(splash);
        System.out.println("start: " + splash.getClass().getSimpleName() + " -> " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's current width and height, so the view must already be
        // measured; Bitmap.createBitmap throws IllegalArgumentException when either size is zero.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The shot.dir system property picks the output directory, and target is used when it is
        // unset; the directory must exist, or FileOutputStream throws.
        File out = new File(System.getProperty("shot.dir", "target"), "start.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen saved to " + out);
    }
}
