/*
 * Drives the skin detail screen reached by tapping the first row of the main list. It checks the
 * title, part list and image, the asset path for parts, and the Download and Guide buttons with
 * their dialogs. Each test walks the launch chain from LauncherTest, then polls the looper for
 * data served from OwnerServer.BASE.
 */
package com.velrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrovia.activity.FoeDetailActivity;
import com.velrovia.activity.FoeDetailGuideActivity;
import com.velrovia.activity.FoeMainActivity;
import com.velrovia.config.FoeSettingsAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import stubserver.OwnerServer;

public class DetailTest extends LauncherTest {

    /** The detail screen of the main list's first skin, Knight Armor. */
    static FoeDetailActivity detail() throws InterruptedException {
        FoeMainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recskin);
        // The server document lists three skins. Tapping before they are bound would find no row.
        waitFor(() -> count(list) == 3);
        // row() measures and lays out the list first, since a RecyclerView that has not been laid
        // out has no child views to click.
        row(list, 0).performClick();
        return next(main, FoeDetailActivity.class);
    }

    @Test
    public void tappingSkinOpensItsDetailWithImageAndParts() throws Exception {
        FoeDetailActivity detail = detail();
        assertEquals("Knight Armor", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        RecyclerView parts = detail.findViewById(R.id.recpart);
        // Parts load asynchronously, so their count is polled rather than asserted at once.
        waitFor(() -> count(parts) == 2);
        // Glide leaves the view empty when the image can't be had.
        ImageView image = detail.findViewById(R.id.imgskin);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void offlineDetailReadsPartsFromTheAsset() throws Exception {
        // Set before detail() so that the whole chain, main list included, reads the asset.
        // LauncherTest puts the value back after the test.
        FoeSettingsAds.ON_OFF_DATA = "0";
        RecyclerView parts = detail().findViewById(R.id.recpart);
        // Asserted without waiting, so the parts must already be in place when setup of the
        // activity ends.
        assertEquals(2, count(parts));
    }

    @Test
    public void downloadAndGuideAskThenOpenTheSkinsLinks() throws Exception {
        FoeDetailActivity detail = detail();
        // Cleared so the interstitial log line checked next can only come from this tap.
        ShadowLog.clear();
        detail.findViewById(R.id.button4).performClick();
        assertTrue(logged("ShowIntertitialAdmob inter-1"));
        // Confirms the dialog; the positive answer sends a VIEW intent for the skin's download
        // page.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent download = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(OwnerServer.BASE + "/page/knight-armor-download", download.getDataString());

        // The Guide button is found by its text rather than by an id.
        tap(detail, "Guide");
        answer(DialogInterface.BUTTON_POSITIVE);
        WebView page = next(detail, FoeDetailGuideActivity.class).findViewById(R.id.webview);
        // The guide page opens in an in-app WebView, not through an outside VIEW intent.
        assertEquals(OwnerServer.BASE + "/page/knight-armor-guide", shadowOf(page).getLastLoadedUrl());
    }
}
