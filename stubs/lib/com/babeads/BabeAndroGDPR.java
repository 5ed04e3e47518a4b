// Stand-in for the maker's ad library com.babeads, which no registry serves: the calls the app makes, logged, and no ads.
package com.babeads;

import android.app.Activity;
import android.util.Log;

public class BabeAndroGDPR {
    public static void loadGdpr(Activity activity, String selectAds, boolean childDirected) {
        Log.i("BabeAds", "loadGdpr " + selectAds);
    }
}
