// Stand-in for the maker's ad library com.babeads, which no registry serves: the calls the app makes, logged, and no ads.
package com.babeads;

import android.app.Activity;
import android.util.Log;

/**
 * Each load and show method logs only its own name and mainId under the tag BabeAds; backupId,
 * selectBackupAds, interval and the keywords are ignored, and the logged name always matches the
 * method name, ShowIntertitialSartApp included.
 */
public class BabeAndroIntertitial {
    public static void LoadIntertitialAdmob(Activity activity, String selectBackupAds, String mainId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("BabeAds", "LoadIntertitialAdmob " + mainId);
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialApplovinDis " + mainId);
    }

    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialApplovinMax " + mainId);
    }

    public static void LoadIntertitialFAN(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialFAN " + mainId);
    }

    public static void LoadIntertitialGoogleAds(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialGoogleAds " + mainId);
    }

    public static void LoadIntertitialIron(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialIron " + mainId);
    }

    public static void LoadIntertitialMopub(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialMopub " + mainId);
    }

    public static void LoadIntertitialStartApp(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialStartApp " + mainId);
    }

    public static void LoadIntertitialUnity(Activity activity, String selectBackupAds, String mainId, String backupId) {
        Log.i("BabeAds", "LoadIntertitialUnity " + mainId);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String mainId, String backupId, int interval, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("BabeAds", "ShowIntertitialAdmob " + mainId);
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialApplovinDis " + mainId);
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialApplovinMax " + mainId);
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialFAN " + mainId);
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialGoogleAds " + mainId);
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialIron " + mainId);
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialMopub " + mainId);
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialSartApp " + mainId);
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds, String mainId, String backupId, int interval) {
        Log.i("BabeAds", "ShowIntertitialUnity " + mainId);
    }
}
