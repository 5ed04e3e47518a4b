/*
 * Drives the wallpaper and free-skin screens under Robolectric, against the local HTTP server at
 * OwnerServer.BASE, using helpers inherited from LauncherTest. Each screen test starts from the
 * main activity, clicks a card, follows the started intent into the next activity and then polls
 * with waitFor, because rows and images arrive asynchronously. The filter checks compare
 * filterOnWorker, after which the item count stays unchanged, with the ordinary filter() or
 * search-field path, which does narrow the list.
 */
package com.velrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrovia.activity.FoeDetailWallpaperActivity;
import com.velrovia.activity.FoeFreeSkinActivity;
import com.velrovia.activity.FoeMainActivity;
import com.velrovia.activity.FoeWallpaperActivity;
import com.velrovia.adapter.FoeFreeSkinAdapter;
import com.velrovia.adapter.FoeWallpaperAdapter;
import com.velrovia.model.FoeWallpaper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.OwnerServer;

public class WallpaperFreeSkinTest extends LauncherTest {

    @Test
    public void wallpaperCardOpensGridAndTappedWallpaperShows() throws Exception {
        FoeMainActivity main = main();
        main.findViewById(R.id.cdwall).performClick();
        FoeWallpaperActivity wallpapers = next(main, FoeWallpaperActivity.class);
        RecyclerView grid = wallpapers.findViewById(R.id.recwall);
        // The rows come from the network, so the test polls until all three are bound instead of
        // asserting at once.
        waitFor(() -> count(grid) == 3);
        row(grid, 1).findViewById(R.id.imageView).performClick();
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so the
        // next(...) call below can still use it.
        Intent shown = shadowOf(wallpapers).peekNextStartedActivity();
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(1, shown.getIntExtra("position", -1));
        ImageView image = next(wallpapers, FoeDetailWallpaperActivity.class).findViewById(R.id.imageView);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void wallpaperFilterIgnoresCase() throws Exception {
        // The two URLs differ only by file name, so the capitalised query "Blue" can match only
        // through a case-insensitive comparison with "blue".
        ArrayList<FoeWallpaper> list = new ArrayList<>(Arrays.asList(
                new FoeWallpaper(OwnerServer.BASE + "/images/blue.png"), new FoeWallpaper(OwnerServer.BASE + "/images/red.png")));
        FoeWallpaperAdapter adapter = new FoeWallpaperAdapter(list, RuntimeEnvironment.getApplication());
        filterOnWorker(adapter.getFilter(), "Blue");
        assertEquals(2, adapter.getItemCount());
        adapter.getFilter().filter("Blue");
        // mFilteredList is static and read through the class, so its contents are shared by every
        // adapter instance.
        waitFor(() -> FoeWallpaperAdapter.mFilteredList.size() == 1);
        assertTrue(FoeWallpaperAdapter.mFilteredList.get(0).getView().endsWith("/blue.png"));
    }

    @Test
    public void freeCardListsSkinsWithSearchAndTappedOneOpensItsLink() throws Exception {
        FoeMainActivity main = main();
        ShadowLog.clear();
        main.findViewById(R.id.cdfree).performClick();
        // ShowIntertitialAdmob logs its main id, and inter-1 is the main_ads_intertitial value in
        // OwnerServer.ADS.
        assertTrue(logged("ShowIntertitialAdmob inter-1"));
        FoeFreeSkinActivity free = next(main, FoeFreeSkinActivity.class);
        RecyclerView list = free.findViewById(R.id.recfree);
        waitFor(() -> count(list) == 3);
        filterOnWorker(((FoeFreeSkinAdapter) list.getAdapter()).getFilter(), "green");
        assertEquals(3, count(list));
        ((EditText) free.findViewById(R.id.edt_search_text)).setText("green");
        waitFor(() -> count(list) == 1);
        assertEquals("Green Ranger", ((TextView) row(list, 0).findViewById(R.id.txt_title)).getText().toString());

        row(list, 0).findViewById(R.id.btskin).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // btskin first opens a dialog, and only the positive button starts the link intent.
        Intent install = shadowOf(free).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(OwnerServer.BASE + "/page/green-ranger", install.getDataString());
    }
}
