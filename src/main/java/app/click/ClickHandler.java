/*
 * Finishes the activity it holds for any of five kinds, so several screens can share one
 * back-button listener class. Any other kind is ignored and the screen stays open.
 */
package app.click;

import android.app.Activity;
import android.view.View;

// Back buttons: About (4), add money (5), leaderboard (10), transaction history (11), wallet (12) close their screen.
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
            case 5:
            case 10:
            case 11:
            case 12:
                activity.finish();
                break;
        }
    }
}
