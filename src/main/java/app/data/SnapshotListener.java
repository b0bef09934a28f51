package app.data;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.ng.ng_tournament.Activity.ProfileActivity;
import com.ng.ng_tournament.Activity.ScoreActivity;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.model.User;
import com.squareup.picasso.Picasso;

/** Reads Users: the signed-in user into the profile screen (14), every user into the leaderboard (15). */
public final class SnapshotListener implements ValueEventListener {

    /**
     * Only 14 and 15 are handled. Any other kind ignores both data and errors.
     */
    public final int kind;

    public final Object owner;

    public SnapshotListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 14: {
                User user = snapshot.getValue(User.class);
                // A missing user record leaves the profile fields as they were.
                if (user == null) {
                    return;
                }
                ProfileActivity activity = (ProfileActivity) owner;
                activity.binding.nameInput.setText(user.getName());
                activity.binding.emailInput.setText(user.getEmail());
                activity.binding.phoneInput.setText(user.getPhoneno());
                activity.binding.pointsText.setText(String.valueOf(user.getBalance()));
                // The id shown comes from the signed-in account, not from the database record.
                activity.binding.userIdText.setText(activity.user.getUid());
                String profile = user.getProfile();
                // An empty or missing picture URL is turned into null, so Picasso shows only the
                // placeholder.
                Picasso.get().load(TextUtils.isEmpty(profile) ? null : profile)
                        .placeholder(R.drawable.profile_placeholder)
                        .into(activity.binding.profileImage);
                return;
            }
            case 15: {
                ScoreActivity activity = (ScoreActivity) owner;
                for (DataSnapshot child : snapshot.getChildren()) {
                    activity.scoreList.add(child.getValue(User.class));
                }
                // The adapter is notified once, after every user has been added.
                activity.adapter.notifyDataSetChanged();
                activity.progressDialog.dismiss();
                return;
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        switch (kind) {
            case 14: {
                Toast.makeText((ProfileActivity) owner, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                // The dialog closes on failure too, so the screen is not left blocked.
                ScoreActivity activity = (ScoreActivity) owner;
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
