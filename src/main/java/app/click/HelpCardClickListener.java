/*
 * Maps each of six kinds to one fixed address and hands it, with the activity, to
 * HelpActivity.openUrl, which does the opening. A kind outside 0 to 5 opens nothing.
 */
package app.click;

import android.view.View;

import com.ng.ng_tournament.Activity.HelpActivity;

// Help cards: WhatsApp (0), email (1), Telegram (2), Facebook (3), Telegram channel (4), Instagram (5).
public final class HelpCardClickListener implements View.OnClickListener {
    public final int kind;
    public final HelpActivity activity;

    public HelpCardClickListener(HelpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HelpActivity.openUrl(activity, "https://wa.me/910000000000");
                break;
            case 1:
                // This address uses the mailto scheme rather than a web address, so what handles
                // it depends on openUrl and on the apps on the device.
                HelpActivity.openUrl(activity, "mailto:support@example.com");
                break;
            case 2:
                HelpActivity.openUrl(activity, "https://t.me/ng_tournament_support");
                break;
            case 3:
                HelpActivity.openUrl(activity, "https://www.facebook.com/ng_tournament");
                break;
            case 4:
                HelpActivity.openUrl(activity, "https://t.me/ng_tournament");
                break;
            case 5:
                HelpActivity.openUrl(activity, "https://www.instagram.com/ng_tournament");
                break;
        }
    }
}
