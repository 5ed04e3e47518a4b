// Stand-in for the maker's ad library com.babeads, which no registry serves: the calls the app makes, logged, and no ads.
package com.babeads;

import android.app.Activity;
import android.util.Log;

public class BabeAndroOpenAds {
    public static void LoadOpenAds(String id) {
        Log.i("BabeAds", "LoadOpenAds " + id);
    }

    public static void ShowOpen(Activity activity) {
        Log.i("BabeAds", "ShowOpen");
    }
}
