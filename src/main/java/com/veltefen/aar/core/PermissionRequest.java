package com.veltefen.aar.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime-permission request in the shape its callers use:
 * {@code with(activity|fragment).runtime()|request().permission(..).onGranted(..).onDenied(..).start()}.
 * Permissions already held go straight to onGranted; the others are asked for through the
 * activity's Activity Result registry (RequestMultiplePermissions); onGranted gets the list when all
 * were granted, onDenied gets the denied ones otherwise.
 */
public class PermissionRequest {

    /** Receives the permissions a request ends with. */
    public interface Action {
        void onAction(List<String> permissions);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final Set<String> permissions = new LinkedHashSet<>();
    private Action granted;
    private Action denied;

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment.requireActivity());
    }

    /** Runtime permissions (the only kind this asks for). */
    public PermissionRequest runtime() {
        return this;
    }

    /** Same as {@link #runtime()}. */
    public PermissionRequest request() {
        return this;
    }

    public PermissionRequest permission(String... names) {
        for (String name : names) {
            permissions.add(name);
        }
        return this;
    }

    public PermissionRequest onGranted(Action action) {
        granted = action;
        return this;
    }

    public PermissionRequest onDenied(Action action) {
        denied = action;
        return this;
    }

    /** Asks for the permissions not yet held, then calls onGranted or onDenied. */
    public void start() {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String name : all) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            deliver(granted, all);
            return;
        }
        if (activity instanceof ComponentActivity) {
            ComponentActivity host = (ComponentActivity) activity;
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = host.getActivityResultRegistry().register(
                    "PermissionRequest#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        onResult(all, result);
                    });
            holder[0].launch(missing.toArray(new String[0]));
        } else {
            // A plain Activity gets no result back here; the system dialog still asks the user.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
        }
    }

    private void onResult(List<String> all, Map<String, Boolean> result) {
        List<String> refused = new ArrayList<>();
        for (String name : all) {
            boolean ok = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED
                    || Boolean.TRUE.equals(result.get(name));
            if (!ok) {
                refused.add(name);
            }
        }
        if (refused.isEmpty()) {
            deliver(granted, all);
        } else {
            deliver(denied, refused);
        }
    }

    private static void deliver(Action action, List<String> list) {
        if (action != null) {
            action.onAction(list);
        }
    }

    /**
     * After a denial: where the user refused for good (no rationale may be shown any more), offers
     * to open the app's settings page so the permissions can be turned on there.
     */
    public static void checkDenied(Activity activity, List<String> denied) {
        if (activity == null || activity.isFinishing() || denied == null || denied.isEmpty()) {
            return;
        }
        boolean always = false;
        for (String name : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                always = true;
            }
        }
        if (!always) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("权限被拒绝，部分功能无法正常使用，请在设置中开启")
                .setPositiveButton("去设置", (dialog, which) -> openSettings(activity))
                .setNegativeButton("取消", null)
                .show();
    }

    private static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
