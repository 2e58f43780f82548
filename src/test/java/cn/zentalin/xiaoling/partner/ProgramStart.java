/*
 * Builds the launcher activity through Robolectric's full lifecycle and prints the text of every
 * visible text view on its window and on any dialog still showing. It then writes a natively
 * rendered PNG of the window to target/screenshot-launch.png. All output goes to standard out.
 */
package cn.zentalin.xiaoling.partner;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivik.common.logo.LogoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (README): launches App and the launcher activity under Robolectric against
 * the stand-in server, prints what the screen shows and saves target/screenshot-launch.png.
 * Not part of the test suite; run with -Dtest=ProgramStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LogoActivity.class).setup().get();
        Backend.idleUntil(() -> true);
        View screen = activity.getWindow().getDecorView();
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        print(screen);
        // getLatestDialog returns the most recent dialog created, even one already dismissed, so
        // it is printed only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero, so the window must already have been laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; FileOutputStream fails if no
        // target directory exists there.
        File file = new File("target/screenshot-launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first and prints each visible TextView that has text, including buttons
     * and edit fields because they extend TextView; a view that is not VISIBLE is skipped along
     * with all its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
