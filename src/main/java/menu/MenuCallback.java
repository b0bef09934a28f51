package menu;

import androidx.appcompat.view.menu.MenuBuilder;

// Told when a menu closes or changes mode.
public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu);
}
