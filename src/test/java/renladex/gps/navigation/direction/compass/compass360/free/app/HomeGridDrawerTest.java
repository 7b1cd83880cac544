/*
 * Checks the home screen's compass-mode grid, its drawer items and two of its buttons under
 * Robolectric. Each test gets a freshly set-up MainActivity, since JUnit builds a new test
 * instance for each method. Results are read back through the next started intent or the title of
 * the latest dialog.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.compass.adapters.CompassModeAdapter;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

/** Home screen: the compass-mode grid, the drawer items and the About / Call police buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridDrawerTest {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Reads the title view that the AppCompat alert layout uses, so this works for any AlertDialog
     * the screen shows.
     */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void gridHasEightModesInRowsOfTwoAndATapOpensThatMode() {
        RecyclerView grid = activity.compassGrid;
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        CompassModeAdapter adapter = (CompassModeAdapter) grid.getAdapter();
        // A cell is created and bound by hand at position 2 instead of waiting for layout;
        // position 2 is expected to open Camera Compass.
        CompassModeAdapter.CompassModeViewHolder cell = (CompassModeAdapter.CompassModeViewHolder) adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(cell, 2);
        cell.container.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Camera Compass", opened.getStringExtra("compass_selection"));
    }

    @Test
    public void drawerItemsOpenTheOfferingWithTheirOwnSourceAndCloseTheDrawer() {
        int[] items = {R.id.nav_ad, R.id.nav_upgrade};
        String[] sources = {"drawer-remove-ads", "drawer-upgrade"};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened without animation, so the menu action runs with the drawer
            // already open.
            activity.drawerLayout.openDrawer(Gravity.START, false);
            activity.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(sources[i], dialogTitle());
            // Fifty 20 ms steps advance one second of looper time, calling computeScroll at each
            // step so the drawer's closing slide actually moves.
            for (int frame = 0; frame < 50; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                activity.drawerLayout.computeScroll();
            }
            assertFalse(activity.drawerLayout.isDrawerOpen(activity.navigationView));
        }
    }

    @Test
    public void callPoliceDialsTheNumberAndAboutShowsTheAppName() {
        activity.findViewById(R.id.btnCallPolice).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data must be the police_number string behind a tel: scheme.
        assertEquals("tel:" + activity.getString(R.string.police_number), dial.getDataString());
        activity.findViewById(R.id.btnAbout).performClick();
        assertEquals(activity.getString(R.string.app_name), dialogTitle());
    }
}
