/*
 * Drawer toggle that connects the home drawer to the toolbar, passing 0 for both the open and the
 * close content-description string resources.
 */
package app.ui.home;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

public final class HomeDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public HomeDrawerToggle(FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, 0, 0);
    }
}
