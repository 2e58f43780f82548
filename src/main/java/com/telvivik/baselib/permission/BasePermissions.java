/*
 * Checks a set of runtime permissions and reports one combined answer to a listener. start() calls
 * onGranted at once when every permission is already held; otherwise it adds a RequestFragment
 * with no view, commits it synchronously so it is attached, and asks through it. The fragment's
 * callback folds the results into one answer, removes itself and calls the listener.
 */
package com.telvivik.baselib.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions: BasePermissions.with(activity).permissions(...).setListener(...)
 * .start(). The answer arrives through a fragment without a view added to the activity.
 */
public class BasePermissions {

    public interface OnPermissionsListener {
        void onGranted();

        void onDenied();
    }

    private final FragmentActivity activity;
    private String[] permissions = new String[0];
    private OnPermissionsListener listener;

    private BasePermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity must be a FragmentActivity, such as an AppCompatActivity, or the cast throws
     * ClassCastException.
     */
    public static BasePermissions with(Activity activity) {
        return new BasePermissions((FragmentActivity) activity);
    }

    public BasePermissions permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public BasePermissions setListener(OnPermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // With an empty permission array granted stays true and onGranted runs without asking.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitNow attaches the fragment before requestPermissions, which needs an attached
        // fragment.
        fm.beginTransaction().add(fragment, "BasePermissions").commitNow();
        fragment.requestPermissions(permissions, 1);
    }

    public static class RequestFragment extends Fragment {
        OnPermissionsListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // commitAllowingStateLoss lets the removal go through even if the activity state is
            // already saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                if (granted) {
                    listener.onGranted();
                } else {
                    listener.onDenied();
                }
            }
        }
    }
}
