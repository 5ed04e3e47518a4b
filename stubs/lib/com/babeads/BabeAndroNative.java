// Stand-in for the maker's ad library com.babeads, which no registry serves: the calls the app makes, logged, and no ads.
package com.babeads;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.util.Log;

public class BabeAndroNative {
    public static void MediumNative(Activity activity, RelativeLayout layout, String selectBackupAds, String mainId, String backupId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.i("BabeAds", "MediumNative " + mainId);
    }
}
