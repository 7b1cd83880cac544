/*
 * Drawer menu listener that matches the selected item's id against two ids. Each match passes the
 * activity and a fixed source string to the same call. Every selection, including an unmatched id,
 * closes the drawer and counts as handled.
 */
package app.compass.core;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

/**
 * Drawer items: each opens the premium offering with its own source string, then the drawer
 * closes.
 */
public final class NavigationItemClickListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The two ids differ only in the source string they pass. Any other id skips both
        // branches.
        if (item.getItemId() == R.id.nav_ad) {
            k.i.b.k.i_2.l1(activity, "drawer-remove-ads");
        } else if (item.getItemId() == R.id.nav_upgrade) {
            k.i.b.k.i_2.l1(activity, "drawer-upgrade");
        }
        // Runs for every item, so the drawer shuts even when nothing else happened.
        activity.drawerLayout.closeDrawer(activity.navigationView);
        // True tells NavigationView the selection was handled, so the item shows as selected.
        return true;
    }

    public NavigationItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
