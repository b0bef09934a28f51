/*
 * Compares a version code from remote config with the installed one and, when the remote one is
 * higher, replaces the add money screen with the update screen.
 */
package app.payment;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.AppUpdateActivity;

/** Off the main thread: opens AppUpdateActivity when remote config's add_money_new_version_code is above the installed version. */
public final class UpdateCheckThread extends Thread {
    public final AddMannualPaymentActivity activity;

    public UpdateCheckThread(AddMannualPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // Tasks.await blocks until the fetch finishes and throws on the main thread, so this
            // must run on its own thread.
            Tasks.await(remoteConfig.fetchAndActivate());
            String newVersionCode = remoteConfig.getString("add_money_new_version_code");
            if (newVersionCode.isEmpty()) return;
            int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // A non-numeric value throws NumberFormatException, caught below; e.g. remote 12
            // against installed 10 opens the update screen, while 10 against 10 does nothing.
            if (Integer.parseInt(newVersionCode) > versionCode) {
                activity.runOnUiThread(() -> {
                    activity.startActivity(new Intent(activity, AppUpdateActivity.class));
                    activity.finish();
                });
            }
        } catch (Exception e) {
            Log.d("UpdateCheckThread", String.valueOf(e.getMessage()));
        }
    }
}
