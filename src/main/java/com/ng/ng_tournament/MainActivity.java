/*
 * Sets up the main screen: the drawer, three toolbar buttons handled by NavClickListener kinds 0
 * to 2, and the bottom navigation, whose pages go into the container through loadFragment.
 * onCreate also asks for notification permission where needed, starts a remote config fetch, and
 * for a signed-in user reads the account once, sending a blocked account to BlockedUsersActivity.
 */
package com.ng.ng_tournament;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ng.ng_tournament.Activity.BlockedUsersActivity;
import com.ng.ng_tournament.model.User;

import app.dashboard.DashboardFragment;
import app.ui.MultiTaskCompleteListener;
import app.ui.NavClickListener;
import app.ui.PermissionResultListener;
import app.ui.NavItemListener;

// The main screen: drawer, toolbar buttons, the two bottom-navigation pages.
public class MainActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        findViewById(R.id.menuButton).setOnClickListener(new NavClickListener(this, 0));
        findViewById(R.id.notificationButton).setOnClickListener(new NavClickListener(this, 1));
        findViewById(R.id.walletButton).setOnClickListener(new NavClickListener(this, 2));
        ((BottomNavigationView) findViewById(R.id.bottomNavigation)).setOnItemSelectedListener(new NavItemListener(this));
        // Runs on every creation, so a recreated activity also starts on the dashboard.
        loadFragment(new DashboardFragment());

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request, as do devices that already granted it.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // registerForActivityResult must be called before the activity is started, hence
            // onCreate; the answer goes to PermissionResultListener.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultListener(this))
                    .launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The activity-bound overload drops the listener when the activity stops, so
        // MultiTaskCompleteListener kind 3 runs only while the screen is shown.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new MultiTaskCompleteListener(this, 3));

        // A blocked account is sent to the blocked screen with its reason
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            FirebaseDatabase.getInstance().getReference().child("Users").child(user.getUid())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            User record = snapshot.getValue(User.class);
                            // The match ignores case, so Blocked also counts; a missing record or
                            // any other status leaves the user here.
                            if (record != null && "blocked".equalsIgnoreCase(record.getStatus())) {
                                startActivity(new Intent(MainActivity.this, BlockedUsersActivity.class)
                                        .putExtra("reason", record.getBlockReason()));
                                // Finishing removes the main screen so back does not return to it.
                                finish();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });
        }
    }

    public void loadFragment(Fragment fragment) {
        // replace drops the page the container held and adds no back stack entry; commit applies
        // the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
