/*
 * Completion callback for Firebase tasks whose owner is a fragment, an activity or a login click
 * listener; the stored kind picks both the type owner is cast to and what happens. Toast kinds
 * stay silent when the task failed, the version kind reads remote config only after a successful
 * task, and the login kind moves to the main screen or reports failure.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.AppUpdateActivity;
import com.ng.ng_tournament.Activity.LoginActivity;
import com.ng.ng_tournament.MainActivity;


import app.login.ClickListener;

/**
 * Shared task completion listener; {@code kind} selects the owner type and the handling:
 * 0, 1, 2, 4 = "Transaction Recorded" toast, 3 = remote-config version check,
 * others = login result.
 */
public final class MultiTaskCompleteListener implements OnCompleteListener {
  public final int kind;
  /**
   * Cast on each call to the type that kind expects; a mismatched pair throws ClassCastException.
   */
  public final Object owner;

  public MultiTaskCompleteListener(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  /**
   * Reads the required version code from remote config and opens the update screen
   * when the installed version code is lower.
   */
  private static void checkForUpdate(MainActivity activity, Task task) {
    if (task.isSuccessful()) {
      PackageInfo packageInfo = null;
      String newVersionCode;

      newVersionCode = activity.remoteConfig.getString("add_money_new_version_code");

        // An empty string means the key has no value; it becomes "0", which is not greater than a
        // normal installed version code, so no update screen opens.
        if (newVersionCode.isEmpty()) {
          Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'add_money_new_version_code'.");
          newVersionCode = "0";
        }

      // A non-numeric remote value throws NumberFormatException here.
      int versionCode = Integer.parseInt(newVersionCode);

      try {
        packageInfo = activity.getPackageManager().getPackageInfo(
            activity.getPackageName(),
            0);
      } catch (Exception e) {
        Log.d("myApp", e.getMessage());
      }

      // For example, remote 12 and installed 10 opens AppUpdateActivity and finishes the calling
      // activity; remote 10 and installed 10 does nothing.
      if (versionCode > packageInfo.versionCode) {
        Intent intent = new Intent(activity, AppUpdateActivity.class);
        activity.startActivity(intent);
        activity.finish();
      }
    }
  }

  @Override
  public final void onComplete(Task task) {
    switch (kind) {
      case 0:
        if (!task.isSuccessful()) break; // the failure listener tells the error
        Toast.makeText(((BankWithdrawFragment) owner).getContext(), "Transaction Recorded...", Toast.LENGTH_SHORT).show();
        break;
      case 1:
        if (!task.isSuccessful()) break;
        Toast.makeText(((CouponWithdrawFragment) owner).getContext(), "Transaction Recorded...", Toast.LENGTH_SHORT).show();
        break;
      case 2:
        if (!task.isSuccessful()) break;
        Toast.makeText(((WithdrawFragment) owner).getContext(), "Transaction Recorded...", Toast.LENGTH_SHORT).show();
        break;
      case 3:
        checkForUpdate((MainActivity) owner, task);
        break;
      case 4:
        if (!task.isSuccessful()) break;
        // The activity itself serves as the Context for the toast.
        Toast.makeText((AddMannualPaymentActivity) owner, "Transaction Recorded...", Toast.LENGTH_SHORT).show();
        break;
      default: {
        // Login result
        ClickListener loginListener = (ClickListener) owner;
        boolean successful = task.isSuccessful();
        String message;
        Context ctx;
        // On success the login activity starts MainActivity and finishes itself, then the toast is
        // shown.
        if (successful) {
          boolean completed = task.isSuccessful();
          if (completed) {
            LoginActivity activity = loginListener.activity;
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            message = "Login SuccessFully";
            ctx = loginListener.activity;
          }
          else {
            message = "Please Enter Valid  Email";
            ctx = loginListener.activity;
          }
        }
        else {
          // Only the failure path hides the progress dialog; on success the activity is finished
          // instead.
          loginListener.progressDialog.hide();
          message = "Login Failed";
          ctx = loginListener.activity;
        }
        // One toast is shown on every login path, using the login activity as context.
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        break;
      }
    }
  }
}
