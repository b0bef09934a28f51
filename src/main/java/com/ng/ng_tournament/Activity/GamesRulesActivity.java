/*
 * Shows the game rules layout and closes the screen when the ivBack view is clicked.
 */
package com.ng.ng_tournament.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ng.ng_tournament.R;

// The game rules screen: its back button closes it.
public class GamesRulesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_rules);
        // The listener only calls finish(), so the click starts no other screen.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
