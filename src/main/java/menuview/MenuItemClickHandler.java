package menuview;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

// Told when an item of a menu is clicked; true when the click was handled.
public interface MenuItemClickHandler {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
