/*
 * Shows wallpapers in a two-column grid and places a banner ad chosen by
 * FoeSettingsAds.SELECT_ADS. The wallpaper list comes either from a remote JSON URL or from a
 * bundled asset, depending on FoeSettingsAds.ON_OFF_DATA. The remote path runs loadUrlData behind
 * a progress dialog through a Volley queue, while the asset path runs ambildata at once, reading
 * through loadJSONFromAsset. Both expect the same shape: an object whose "FoeWallpaper" array
 * holds entries with an "image" string. Both append to webLists and hand it to a new
 * FoeWallpaperAdapter, and onDestroy stops the request queue if one was made.
 */
package com.velrovia.activity;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.babeads.BabeAndroBanner;
import com.velrovia.R;
import com.velrovia.adapter.FoeWallpaperAdapter;
import com.velrovia.config.FoeSettingsAds;
import com.velrovia.model.FoeWallpaper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoeWallpaperActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Shared by both loaders; the adapter is built over this same list after parsing, so the items
     * appended here are what the grid shows.
     */
    ArrayList<FoeWallpaper> webLists;
    private FoeWallpaperAdapter adapter;
    /**
     * Set only by loadUrlData, so it stays null when the asset path runs or the device is offline.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        recyclerView = findViewById(R.id.recwall);
        recyclerView.setHasFixedSize(true);
        // Two columns: a list of five wallpapers fills rows of 2, 2 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);

        webLists = new ArrayList<>();

        // Remote mode is chosen only by the exact string "1"; in remote mode with no usable
        // network, nothing is loaded and the grid stays empty with no message.
        if (FoeSettingsAds.ON_OFF_DATA.equals("1")) {
            if (checkConnectivity()) {
                loadUrlData();
            }
        } else {
            ambildata();
        }

        RelativeLayout ad_container = findViewById(R.id.layAds);

        // The banner is placed after the data load has started; a SELECT_ADS value that matches no
        // case leaves ad_container without a banner.
        switch (FoeSettingsAds.SELECT_ADS) {

            case "ADMOB":
                // Only this branch also passes the five keyword settings.
                BabeAndroBanner.SmallBannerAdmob(this,ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER
                        , FoeSettingsAds.HIGH_PAYING_KEYWORD1, FoeSettingsAds.HIGH_PAYING_KEYWORD2
                        , FoeSettingsAds.HIGH_PAYING_KEYWORD3, FoeSettingsAds.HIGH_PAYING_KEYWORD4
                        , FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                break;

            case "UNITY":
                BabeAndroBanner.SmallBannerUnity(this, ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);
                break;

            case "IRON":
                BabeAndroBanner.SmallBannerIron(this, ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);
                break;

            case "FACEBOOK":
                BabeAndroBanner.SmallBannerFAN(this,ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);
                break;

            case "STARTAPP":
                BabeAndroBanner.SmallBannerStartApp(this,ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);
                break;

            case "GOOGLE-ADS":
                BabeAndroBanner.SmallBannerGoogleAds(this, ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);

                break;

            case "APPLOVIN-D":
                BabeAndroBanner.SmallBannerApplovinDis(this,ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);
                break;

            case "MOPUB":
                BabeAndroBanner.SmallBannerMopub(this, ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);

                break;

            case "APPLOVIN-M":
                BabeAndroBanner.SmallBannerApplovinMax(this, ad_container, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_BANNER,  FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
        }

    }

    /**
     * Reads the whole asset into one byte array sized by available() and decodes it as UTF-8; on
     * IOException it prints the trace and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("roblox.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public void ambildata() {
        try {
            // Example: {"FoeWallpaper":[{"image":"a"},{"image":"b"}]} yields two FoeWallpaper
            // items in that order. A JSONException, such as a missing "image" key, jumps to the
            // toast, leaving earlier entries in webLists but no adapter set.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("FoeWallpaper");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                FoeWallpaper wallpaper = new FoeWallpaper
                        (
                                jo_inside.getString("image")
                        );

                webLists.add(wallpaper);
            }

            // Setup and Handover data to recyclerView
            adapter = new FoeWallpaperAdapter(webLists, FoeWallpaperActivity.this);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void loadUrlData() {

        // Shown before the request is queued and dismissed first in both the success and the error
        // listener, so it closes whatever the outcome.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // Volley delivers both listeners on the main thread, which lets them update the
        // RecyclerView and show toasts directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FoeSettingsAds.LINK_ASSETS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();

                try {
                    // Parsing mirrors ambildata, so the remote JSON must have the same
                    // "FoeWallpaper" array of "image" entries.
                    JSONObject obj = new JSONObject(response);
                    JSONArray m_jArry = obj.getJSONArray("FoeWallpaper");

                    for (int i = 0; i < m_jArry.length(); i++) {
                        JSONObject jo_inside = m_jArry.getJSONObject(i);

                        FoeWallpaper wallpaper = new FoeWallpaper
                                (
                                        jo_inside.getString("image")
                                );

                        webLists.add(wallpaper);
                    }

                    // Setup and Handover data to recyclerView
                    adapter = new FoeWallpaperAdapter(webLists, FoeWallpaperActivity.this);
                    recyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    // As on the asset path, the grid stays empty and the error is toasted.
                    e.printStackTrace();
                    Toast.makeText(FoeWallpaperActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Network and HTTP failures land here with the VolleyError text after "Error"; the
                // grid is left empty.
                Toast.makeText(FoeWallpaperActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is made on each call and kept in the field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads when the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // All three checks must pass; with no active network, getActiveNetworkInfo gives null and
        // the method returns false.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    /**
     * Takes a View so it matches the click-handler signature; it only closes the activity.
     */
    public void finish(View v) {
        finish();
    }
}
