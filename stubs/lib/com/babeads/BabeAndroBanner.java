// Stand-in for the maker's ad library com.babeads, which no registry serves: the calls the app makes, logged, and no ads.
package com.babeads;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.util.Log;

/**
 * Each method logs its own name and mainId under the tag BabeAds and ignores the layout, backup
 * and keyword arguments, so nothing is added to the layout.
 */
public class BabeAndroBanner {
    public static void SmallBannerAdmob(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("BabeAds", "SmallBannerAdmob " + mainId);
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerApplovinDis " + mainId);
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerApplovinMax " + mainId);
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerFAN " + mainId);
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerGoogleAds " + mainId);
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerIron " + mainId);
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerMopub " + mainId);
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerStartApp " + mainId);
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "SmallBannerUnity " + mainId);
    }
}
