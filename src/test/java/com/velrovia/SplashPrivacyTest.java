/*
 * Tests the splash screen and the privacy screen it leads to. Splash loads remote settings and ad
 * ids, shows its image and log page, and offers Start only when MODE_APP allows it. Privacy runs
 * an address lookup once its timer fires, then either shows the policy with an agree box or hides
 * the screen on a match. Timers are moved on with advance() and network answers are polled with
 * waitFor(). A setting must be changed after the downloaded value lands but before the timer that
 * reads it.
 */
package com.velrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrovia.activity.FoeBabePrivacy;
import com.velrovia.activity.FoeMainActivity;
import com.velrovia.activity.FoeSplashActivity;
import com.velrovia.config.FoeSettingsAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import stubserver.OwnerServer;

public class SplashPrivacyTest extends LauncherTest {

    @Test
    public void splashLoadsSettingsAndAdsThenOffersStart() throws Exception {
        FoeSplashActivity splash = splash();
        // LINK_ADS is filled in from the settings document.
        assertEquals(OwnerServer.BASE + "/ads.json", FoeSettingsAds.LINK_ADS);
        assertEquals(R.drawable.ic1, shadowOf(((ImageView) splash.findViewById(R.id.app_name)).getDrawable()).getCreatedFromResId());
        assertEquals(OwnerServer.BASE + "/page/log", shadowOf((WebView) splash.findViewById(R.id.viewlogs)).getLastLoadedUrl());
        // Ad ids arrive with a later request, so they are awaited separately.
        waitFor(() -> FoeSettingsAds.MAIN_ADS_BANNER.equals("banner-1"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progresssf).getVisibility());
        // Prints a text summary of what is visible for reading in the test output. Nothing is
        // asserted on it.
        System.out.println("The splash screen shows:" + shows(splash.getWindow().getDecorView()));

        splash.findViewById(R.id.btnStart).performClick();
        // Start closes the splash screen as it opens privacy.
        assertTrue(splash.isFinishing());
        assertEquals(FoeBabePrivacy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWaitsWhenAppModeIsOff() throws Exception {
        FoeSplashActivity splash = Robolectric.buildActivity(FoeSplashActivity.class).setup().get();
        waitFor(() -> FoeSettingsAds.LINK_ASSETS.startsWith(OwnerServer.BASE));
        // Set after the settings arrived so the downloaded value cannot overwrite it, and before
        // the 9-second timer decides what to show.
        FoeSettingsAds.MODE_APP = "off";
        advance(9);
        assertEquals(View.GONE, splash.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.textt245).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progresssf).getVisibility());
    }

    @Test
    public void privacyShowsPolicyAfterAddressCheckAndAgreeOpensMain() throws Exception {
        FoeBabePrivacy privacy = privacy();
        assertFalse(FoeBabePrivacy.babeblock);
        String policy = ((TextView) privacy.findViewById(R.id.txtPrivacyPolicy)).getText().toString();
        assertTrue(policy.contains("Velrovia Apps Privacy"));
        Button yes = privacy.findViewById(R.id.btnYes);
        assertEquals(View.VISIBLE, yes.getVisibility());
        // The agree button stays disabled until the check box is ticked.
        assertFalse(yes.isEnabled());
        ((CheckBox) privacy.findViewById(R.id.chkPrivacy)).setChecked(true);
        assertTrue(yes.isEnabled());

        ShadowLog.clear();
        yes.performClick();
        assertEquals(FoeMainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        // Agreeing also shows the interstitial.
        assertTrue(logged("ShowIntertitialAdmob inter-1"));
    }

    @Test
    public void privacyHidesScreenWhenLookupMatches() throws Exception {
        FoeSplashActivity splash = splash();
        // Two pipe-separated entries, one of them 127.0.0.1. In this case that single matching
        // entry is enough to hide the screen.
        FoeSettingsAds.COKNGINTIP = "nowhere|127.0.0.1";
        splash.findViewById(R.id.btnStart).performClick();
        FoeBabePrivacy privacy = next(splash, FoeBabePrivacy.class);
        // The lookup starts only after privacy's timer runs.
        advance(6);
        waitFor(() -> FoeBabePrivacy.babeblock);
        assertEquals(View.GONE, privacy.findViewById(R.id.alllay_privacy).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.btnYes).getVisibility());
    }

    @Test
    public void privacyLoadsOpenAdWithTheIdItFetched() throws Exception {
        FoeSplashActivity splash = splash();
        // Waits until the ads document has set the real open-ad id.
        waitFor(() -> FoeSettingsAds.ADMOB_OPENADS_BABE.equals("open-1"));
        // as while the ads document is still on its way
        FoeSettingsAds.ADMOB_OPENADS_BABE = "xxxxx";
        ShadowLog.clear();
        splash.findViewById(R.id.btnStart).performClick();
        next(splash, FoeBabePrivacy.class);
        waitFor(() -> logged("LoadOpenAds open-1"));
        // Privacy fetches the id itself rather than using the static value it finds, so "xxxxx"
        // never reaches the ad loader.
        assertFalse(logged("LoadOpenAds xxxxx"));
    }

    @Test
    public void privacyClosedBeforeItsTimerMakesNoLookup() throws Exception {
        FoeSplashActivity splash = splash();
        FoeSettingsAds.COKNGINTIP = "127.0.0.1";
        splash.findViewById(R.id.btnStart).performClick();
        // Destroyed right after setup, before its timer fires.
        Robolectric.buildActivity(FoeBabePrivacy.class, shadowOf(splash).getNextStartedActivity()).setup().destroy();
        advance(6);
        // A real sleep gives any lookup thread time to answer before the looper runs again.
        // babeblock must still be false.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FoeBabePrivacy.babeblock);
    }

    /** The texts, images and pages that a screen shows. */
    private static String shows(View view) {
        // Hidden views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof WebView) {
            return " [page " + ((WebView) view).getUrl() + "]";
        }
        // A group adds nothing of its own, only its children's output in child order.
        if (view instanceof ViewGroup) {
            String inside = "";
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                inside += shows(((ViewGroup) view).getChildAt(i));
            }
            return inside;
        }
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        // An image is named by the resource entry Robolectric records it was created from.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return " [image " + view.getResources().getResourceEntryName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) + "]";
        }
        return "";
    }
}
