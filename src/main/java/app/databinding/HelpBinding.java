package app.databinding;

import android.view.View;

/**
 * Binding of eight views, shared by the help screen (root, back, telegram, email, fb, whatsapp, instagram,
 * telegramChannel) and the leaderboard (root, back, matches, list, name, earning, picture, kills): each
 * position is kept under every name its readers use.
 */
public final class HelpBinding {
    public final View root;
    public final View backButton;
    public final View telegram;
    public final View matchText;
    public final View email;
    public final View recyclerView;
    public final View fb;
    public final View nameText;
    public final View whatsapp;
    public final View earningText;
    public final View instagram;
    public final View profileImage;
    public final View telegramChannel;
    public final View killText;

    /**
     * Positions two to seven each fill two fields, so the help screen's telegram is the
     * leaderboard's matchText. Reordering the arguments changes both screens at once.
     */
    public HelpBinding(View root, View back, View second, View third, View fourth, View fifth, View sixth, View seventh) {
        this.root = root;
        this.backButton = back;
        this.telegram = second;
        this.matchText = second;
        this.email = third;
        this.recyclerView = third;
        this.fb = fourth;
        this.nameText = fourth;
        this.whatsapp = fifth;
        this.earningText = fifth;
        this.instagram = sixth;
        this.profileImage = sixth;
        this.telegramChannel = seventh;
        this.killText = seventh;
    }
}
