/*
 * Passes every bottom navigation selection to a new TypedHolder of kind 5 built around this
 * listener, and returns true so the bar shows the tapped item as selected.
 */
package app.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.ng.ng_tournament.MainActivity;

import lib.version.TypedHolder;

// The main screen's bottom navigation: TypedHolder kind 5 loads the chosen page.
public final class NavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public NavItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        new TypedHolder(this, 5).onMenuItemSelected(null, item);
        return true;
    }
}
