/*
 * Hosts SwitchDialog in a plain AppCompatActivity, clicks its btnTest choice and checks that
 * LogoActivity is the next activity started. The order matters: set the theme, then set up the
 * activity, show the dialog, and run the pending transactions before reading getDialog().
 */
package com.telvivik.common.dialog;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivik.common.HomeTest;
import com.telvivik.common.R;
import com.telvivik.common.logo.LogoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The server switch (opened from the settings): a choice sets the app up again and restarts it from its launcher. */
public class SwitchDialogTest extends HomeTest {

    @Test
    public void restartsTheApp() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is applied before setup because AppCompat views need an AppCompat theme when
        // the activity creates them.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        SwitchDialog dialog = new SwitchDialog();
        dialog.show(activity.getSupportFragmentManager(), SwitchDialog.class.getName());
        // Until the pending transaction runs, the DialogFragment is not attached and getDialog()
        // returns null.
        activity.getSupportFragmentManager().executePendingTransactions();
        dialog.getDialog().findViewById(R.id.btnTest).performClick();
        assertEquals(LogoActivity.class.getName(), started().getComponent().getClassName());
    }
}
