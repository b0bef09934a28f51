/*
 * Reports failed Firebase tasks, choosing the reaction by an int kind and casting target to the
 * object that kind expects. Kinds 0 to 5 show a toast, and kinds 3 to 5 also close a progress or
 * loading dialog. Kinds 3 and 5 reach their activity through the listener chain that registered
 * them. The default kind reschedules a token refresh with a growing delay.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.textfield.TextInputEditText;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.PassForgetActivity;
import com.ng.ng_tournament.Activity.ProfileActivity;

import app.auth.TokenRefresher;
import app.exception.TransientException;
import app.logging.LogWriter;
import app.refresh.TokenRefreshHolder;
import app.upload.DownloadUrlListener;

public final class PaymentFailureListener implements OnFailureListener {

    public final int kind;

    public final Object target;

    public PaymentFailureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception error) {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 differ only in which fragment supplies the toast's context.
                Toast.makeText(((BankWithdrawFragment) target).getContext(), "Error" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;

            case 1:
                Toast.makeText(((CouponWithdrawFragment) target).getContext(), "Error" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;

            case 2:
                Toast.makeText(((WithdrawFragment) target).getContext(), "Error" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;

            case 3: {
                // The target is a DownloadUrlListener whose payload is a PaymentCallback whose
                // target is the activity. Both the dismiss and the toast follow those two hops.
                DownloadUrlListener callback = (DownloadUrlListener) target;
                ((AddMannualPaymentActivity) ((PaymentCallback) callback.payload).target).progressDialog.dismiss();
                Toast.makeText((AddMannualPaymentActivity) ((PaymentCallback) callback.payload).target, "Request Failed Try Again...", Toast.LENGTH_SHORT).show();
                break;
            }

            case 4: {
                PassForgetActivity passForgetActivity = (PassForgetActivity) target;

                // Closes the loading dialog and clears the input before showing the failure
                // message.
                passForgetActivity.loadingDialog.dismiss();
                ((TextInputEditText) passForgetActivity.binding.fourthView).setText("");

                String message = "Failed: " + error.getMessage();
                Toast.makeText(passForgetActivity, message, Toast.LENGTH_SHORT).show();
                break;
            }

            case 5: {
                // Registered by PaymentCallback's default branch, so the outer callback's target
                // is the ProfileActivity.
                PaymentCallback paymentCallback = (PaymentCallback) target;
                Toast.makeText((ProfileActivity) paymentCallback.target, error.getMessage(), Toast.LENGTH_SHORT).show();
                ((ProfileActivity) paymentCallback.target).progressDialog.dismiss();
                break;
            }

            default: {
                // Any other exception type is ignored, and this listener schedules no refresh for
                // it.
                if (error instanceof TransientException) {
                    LogWriter logger = TokenRefresher.logger;
                    logger.log("Failure to refresh token; scheduling refresh after failure");
                    TokenRefresher scheduler = ((TokenRefreshHolder) target).refresher;
                    // The delay is compared as an int. For example, 120 becomes 240, 960 stays
                    // 960, and an unlisted value such as 45 resets to 30.
                    int currentDelay = (int) scheduler.delaySeconds;
                    // Doubles the delay up to 960 seconds, otherwise starts again at 30.
                    scheduler.delaySeconds = (currentDelay == 30 || currentDelay == 60 || currentDelay == 120 || currentDelay == 240 || currentDelay == 480) ? 2 * scheduler.delaySeconds : currentDelay != 960 ? 30L : 960L;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The stored time is absolute: now plus the delay in milliseconds. For
                    // example, a 240-second delay gives now plus 240000.
                    scheduler.nextRefreshAt = (scheduler.delaySeconds * 1000) + currentTimeMillis;
                    logger.log("Scheduling refresh for " + scheduler.nextRefreshAt);

                    // Posts with the same delay, so the runnable fires near the logged time.
                    scheduler.handler.postDelayed(scheduler.refreshRunnable, scheduler.delaySeconds * 1000);
                }
                break;
            }
        }
    }
}
