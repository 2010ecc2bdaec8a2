/*
 * A manual run rather than an assertion test. It fails only on errors, such as a package with no
 * launcher or a missing target folder, never on what it finds. The visible text comes from a
 * depth-first walk of the view tree. The screenshot draws the activity window first, then any
 * dialog that is showing, centred on top.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import marshmello.keyboard.wallpaper.dj.themes.cool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would, under Robolectric, with the config server stand-in where the
 * app's URL points: the launcher activity from the manifest, the main looper run past the splash
 * delay, then what shows is printed and drawn to target/start-screen.png. Not part of the test
 * run: {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port is taken from config_url so ConfigServer listens exactly where the app posts.
        // The server is never stopped in this method.
        ConfigServer.start(Uri.parse(app.getString(R.string.config_url)).getPort());
        // The package manager resolves the launcher activity from the manifest, so the run follows
        // whatever activity is declared there. If none is declared, launch is null and the next
        // line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the work it
        // schedules in onCreate sits queued on the main looper.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        // Ten seconds of looper time covers the 3000 ms splash delay. On a fresh install, which is
        // what Robolectric provides, the flow stops at the agreement dialog, which waits for a
        // click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        System.out.println("screen: " + screen.getClass().getSimpleName() + texts(screen.getWindow().getDecorView()));
        // getLatestDialog returns the last dialog created, which may already be dismissed, hence
        // the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShows = dialog != null && dialog.isShowing();
        System.out.println("dialog: " + (dialogShows ? texts(dialog.getWindow().getDecorView()) : "none"));

        View decor = screen.getWindow().getDecorView();
        // The bitmap is sized from the decor's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogShows) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // The offsets centre the dialog over the screen. For example, a 320-wide decor and a
            // 280-wide dialog give x = (320 − 280) / 2 = 20.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-screen.png");
    }

    /**
     * Collects the text of every non-empty TextView under view, in depth-first child order, each
     * written as " [text]". Empty TextViews add nothing, and so do views that are neither a
     * TextView nor a ViewGroup.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).length() > 0 ? " [" + ((TextView) view).getText() + "]" : "";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof test sits in the loop condition, so a plain View runs zero iterations and
        // no cast is ever attempted on it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
