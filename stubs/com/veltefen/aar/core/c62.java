// Stand-in for the runtime-permission request library the app calls as c62 (its builder: x(activity)
// -> b() runtime -> d(permission) ... -> a(on granted) / c(on denied) -> start(); f = "denied for good").
package com.veltefen.aar.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: the granted action gets the whole list once every permission is
 * held, the denied action gets the ones still missing.
 */
public class c62 {

    /** Receives a list of permissions. */
    public interface Action {
        void onAction(List<String> permissions);
    }

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private Action granted;
    private Action denied;

    private c62(Activity activity) {
        this.activity = activity;
    }

    /** Starts a request for this activity. */
    public static c62 x(Activity activity) {
        return new c62(activity);
    }

    /** Runtime permissions (the only kind asked for). */
    public c62 b() {
        return this;
    }

    /** Adds a permission to ask for. */
    public c62 d(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Action run when all are granted. */
    public c62 a(Action onGranted) {
        granted = onGranted;
        return this;
    }

    /** Action run with the refused ones. */
    public c62 c(Action onDenied) {
        denied = onDenied;
        return this;
    }

    /** Grants at once what is already held; otherwise shows the system request. */
    public void start() {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(permissions));
            }
            return;
        }
        if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "c62-" + System.identityHashCode(this)).commitAllowingStateLoss();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0x62);
        }
    }

    /** True when one of the permissions was refused with "don't ask again". */
    public static boolean f(Context context, List<String> permissions) {
        if (!(context instanceof Activity) || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    private void finish() {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(permissions));
            }
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }

    private static List<String> missing(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** A view-less fragment that asks the system and hands back the answer. */
    public static class RequestFragment extends Fragment {
        c62 request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing(requireContext(), request.permissions).toArray(new String[0]), 0x62);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            c62 done = request;
            request = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (done != null) {
                done.finish();
            }
        }
    }
}
