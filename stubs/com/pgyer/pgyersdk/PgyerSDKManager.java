// Stand-in for the Pgyer SDK's update check (com.pgyer.pgyersdk.PgyerSDKManager): there is no Pgyer service
// here, so the check finds no newer build and shows nothing.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.util.Log;

public final class PgyerSDKManager {

    private PgyerSDKManager() {
    }

    /** Asks the distribution service for a newer build of the running app; none is found. */
    public static void checkSoftwareUpdate(Activity activity) {
        if (activity == null) {
            return;
        }
        Log.i("PgyerSDKManager", "checkSoftwareUpdate: no update service, "
                + activity.getPackageName() + " is the newest build");
    }
}
