// Stand-in for AutoSize (not served by the registry here): screen-size adaptation is left out, so views keep the system density.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) {
    }
}
