/*
 * Covers the main screen as reached through splash and privacy. It checks the server-fed skin list
 * with its cards and ad log lines, the asset path, documents without skins, search, card
 * visibility, the redirect status, the More card, the back dialog, and the update and review calls
 * at start. Most tests that change FoeSettingsAds do so after privacy() and before main(), so the
 * earlier screens run with downloaded values and only the main screen sees the change.
 * LauncherTest restores the fields afterwards.
 */
package com.velrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrovia.activity.FoeBabePrivacy;
import com.velrovia.activity.FoeMainActivity;
import com.velrovia.config.FoeSettingsAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OwnerServer;

public class MainScreenTest extends LauncherTest {

    @Test
    public void listsSkinsFromServerWithCardsAndAds() throws Exception {
        FoeBabePrivacy privacy = privacy();
        // Cleared so the ad log lines asserted below must come from the main screen.
        ShadowLog.clear();
        FoeMainActivity main = main(privacy);
        RecyclerView list = main.findViewById(R.id.recskin);
        waitFor(() -> count(list) == 3);
        assertEquals("Knight Armor", ((TextView) row(list, 0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Skins and Add-ons", ((TextView) main.findViewById(R.id.txtrbx)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cdfree).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layAdsNtv_admb).getVisibility());
        // The ad helpers log their kind and unit id. These ids come from the ads document that the
        // splash screen loaded.
        assertTrue(logged("SmallBannerAdmob banner-1"));
        assertTrue(logged("MediumNative native-1"));
        assertTrue(logged("LoadIntertitialAdmob inter-1"));
    }

    @Test
    public void dataOffReadsTheAssetAndRemoteDocumentWithoutSkinsStaysEmpty() throws Exception {
        FoeBabePrivacy privacy = privacy();
        // Points the data link at a document that is valid JSON but has no skin list.
        FoeSettingsAds.LINK_ASSETS = OwnerServer.BASE + "/ads.json";
        RecyclerView remote = main(privacy).findViewById(R.id.recskin);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog closes whether or not parsing works.
        waitFor(() -> !loading.isShowing());
        assertEquals(0, count(remote));
        // The toast carries the parse error, which names the missing "Addons" key.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Addons"));

        FoeSettingsAds.ON_OFF_DATA = "0";
        // Built directly, without splash and privacy, since the asset path needs no server data.
        RecyclerView asset = Robolectric.buildActivity(FoeMainActivity.class).setup().get().findViewById(R.id.recskin);
        // Asserted without waiting, because the asset is parsed during setup.
        assertEquals(3, count(asset));
    }

    @Test
    public void assetWithoutSkinsToasts() throws Exception {
        FoeSettingsAds.ON_OFF_DATA = "0";
        Robolectric.buildActivity(NoSkins.class).setup();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Addons"));
    }

    /**
     * Overrides the asset reader so the main screen parses an empty object and reaches the
     * missing-key toast.
     */
    public static class NoSkins extends FoeMainActivity {
        @Override
        public String loadJSONFromAsset() {
            return "{}";
        }
    }

    @Test
    public void searchNarrowsSkinsAndBlankRestoresThem() throws Exception {
        FoeMainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recskin);
        waitFor(() -> count(list) == 3);
        EditText search = main.findViewById(R.id.edt_search_text);
        // Upper case still matches, because the filter compares lowercased names.
        search.setText("NINJA");
        waitFor(() -> count(list) == 1);
        assertEquals("Ninja Hood", ((TextView) row(list, 0).findViewById(R.id.txt_title)).getText().toString());
        // Blank text is treated as an empty query and restores all three skins.
        search.setText("   ");
        waitFor(() -> count(list) == 3);
    }

    @Test
    public void cardsFollowShowThenMode() throws Exception {
        FoeBabePrivacy privacy = privacy();
        // The four values are changed after privacy() so the downloaded settings cannot overwrite
        // them. With these values, Show_Guide "0" still leaves the guide card visible.
        FoeSettingsAds.Show_Free_skin = "0";
        FoeSettingsAds.MODE_FREE = "off";
        FoeSettingsAds.Show_Guide = "0";
        FoeSettingsAds.Show_More_App = "0";
        FoeMainActivity main = main(privacy);
        assertEquals(View.GONE, main.findViewById(R.id.cdfree).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cdguide).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cdmore).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cdwall).getVisibility());
    }

    @Test
    public void statusAppOneRedirects() throws Exception {
        FoeBabePrivacy privacy = privacy();
        // With "1", the main screen sends a VIEW intent to the redirect page and finishes instead
        // of staying.
        FoeSettingsAds.STATUS_APP = "1";
        FoeMainActivity main = main(privacy);
        Intent redirect = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(OwnerServer.BASE + "/page/redirect", redirect.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreCardOpensMoreApps() throws Exception {
        FoeMainActivity main = main();
        main.findViewById(R.id.cdmore).performClick();
        assertEquals(OwnerServer.BASE + "/page/more-apps", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksThenNoClosesMoreOpensAndYesEnds() throws Exception {
        FoeMainActivity main = main();
        // Back opens a three-button dialog instead of leaving at once.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // No only dismisses the dialog and leaves the activity running.
        assertTrue(!dialog.isShowing() && !main.isFinishing());

        main.onBackPressed();
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(OwnerServer.BASE + "/page/more-apps", shadowOf(main).getNextStartedActivity().getDataString());

        main.onBackPressed();
        // Yes calls System.exit, which would end the test JVM. A SecurityManager that throws on
        // exit turns it into a catchable exception carrying the exit status.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            answer(DialogInterface.BUTTON_POSITIVE);
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            // Restored in finally so later tests run without the exit trap.
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        // The activity is already finishing when exit throws, so finish() is called before
        // System.exit(0).
        assertTrue(main.isFinishing());
    }

    @Test
    public void startChecksForUpdateAndRequestsReview() throws Exception {
        FoeBabePrivacy privacy = privacy();
        ShadowLog.clear();
        main(privacy);
        // Play Core answers that no Play Store is there to check or review with.
        waitFor(() -> logged("AppUpdateService : onError(-9)"));
        // Both calls still happen and are logged even though the update check fails.
        assertTrue(logged("AppUpdateListenerRegistry : registerListener"));
        assertTrue(logged("ReviewService : requestInAppReview (com.velrovia)"));
    }
}
