/*
 * Holds the five views of one leaderboard row (name, total earning, kills, profile image and
 * matches played) plus an int kind, all set once in the constructor.
 */
package app.databinding;

import android.view.View;

/** Binding of a leaderboard row (user_list_item). */
public final class UserListItemBinding {
    public final View name;
    public final View totalEarning;
    public final View kills;
    public final View profileImage;
    public final View matchesPlayed;
    public final int kind;

    public UserListItemBinding(View name, View totalEarning, View kills, View profileImage, View matchesPlayed, int kind) {
        this.name = name;
        this.totalEarning = totalEarning;
        this.kills = kills;
        this.profileImage = profileImage;
        this.matchesPlayed = matchesPlayed;
        this.kind = kind;
    }
}
