// Stand-in for the maker's ad library com.babeads, which no registry serves: the calls the app makes, logged, and no ads.
package com.babeads;

import android.app.Activity;
import android.util.Log;

/**
 * Each method logs its own name under the tag BabeAds, with sdk for the four-argument ones and
 * selectBackupAds for the three-argument ones; backupSdk is never logged.
 */
public class BabeAndroInitialize {
    public static void SelectAdsAdmob(Activity activity, String selectBackupAds, String backupSdk) {
        Log.i("BabeAds", "SelectAdsAdmob " + selectBackupAds);
    }

    public static void SelectAdsApplovinDis(Activity activity, String selectBackupAds, String backupSdk) {
        Log.i("BabeAds", "SelectAdsApplovinDis " + selectBackupAds);
    }

    public static void SelectAdsApplovinMax(Activity activity, String selectBackupAds, String backupSdk) {
        Log.i("BabeAds", "SelectAdsApplovinMax " + selectBackupAds);
    }

    public static void SelectAdsFAN(Activity activity, String selectBackupAds, String backupSdk) {
        Log.i("BabeAds", "SelectAdsFAN " + selectBackupAds);
    }

    public static void SelectAdsGoogleAds(Activity activity, String selectBackupAds, String backupSdk) {
        Log.i("BabeAds", "SelectAdsGoogleAds " + selectBackupAds);
    }

    public static void SelectAdsIron(Activity activity, String selectBackupAds, String sdk, String backupSdk) {
        Log.i("BabeAds", "SelectAdsIron " + sdk);
    }

    public static void SelectAdsMopub(Activity activity, String selectBackupAds, String sdk, String backupSdk) {
        Log.i("BabeAds", "SelectAdsMopub " + sdk);
    }

    public static void SelectAdsStartApp(Activity activity, String selectBackupAds, String sdk, String backupSdk) {
        Log.i("BabeAds", "SelectAdsStartApp " + sdk);
    }

    public static void SelectAdsUnity(Activity activity, String selectBackupAds, String sdk, String backupSdk) {
        Log.i("BabeAds", "SelectAdsUnity " + sdk);
    }
}
