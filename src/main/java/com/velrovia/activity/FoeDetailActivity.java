/*
 * Shows one skin's detail screen: its name and image, a horizontal list of its parts, two confirm
 * dialogs, and optional ads. The name, image URL and link URLs are all read from static fields of
 * FoeSkinAdapter, and the part list is filtered by that name. Depending on
 * FoeSettingsAds.ON_OFF_DATA, the parts come either from a Volley GET of
 * FoeSettingsAds.LINK_ASSETS or from a bundled JSON asset. Both paths parse the same "FoePartSkin"
 * array into webLists and attach a new FoePartSkinAdapter. The button handlers first open a
 * confirm dialog and then ask for an interstitial, so the two appear together.
 */
package com.velrovia.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.babeads.BabeAndroBanner;
import com.babeads.BabeAndroIntertitial;
import com.babeads.BabeAndroNative;
import com.bumptech.glide.Glide;
import com.velrovia.R;
import com.velrovia.adapter.FoePartSkinAdapter;
import com.velrovia.adapter.FoeSkinAdapter;
import com.velrovia.config.FoeSettingsAds;
import com.velrovia.model.FoePartSkin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoeDetailActivity extends AppCompatActivity {
    private RelativeLayout layAds;
    private RecyclerView recyclerView;
    private TextView txttitle;
    private Button txtbtn;

    /**
     * Holds only the entries whose "nama_add" equals FoeSkinAdapter.nameimg. It is filled by
     * ambildata or by the network callback and then passed to the adapter. Nothing clears it, so
     * each load appends to it.
     */
    ArrayList<FoePartSkin> webLists;
    private FoePartSkinAdapter adapter;
    private ImageView imgskin;
    /**
     * Stays null unless loadUrlData ran, which happens only on the online remote-data path.
     * onDestroy relies on that null to know whether there is a queue to stop.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        recyclerView = findViewById(R.id.recpart);
        // Tells the RecyclerView that content changes won't alter its own size, so it can skip
        // relayout when items change.
        recyclerView.setHasFixedSize(true);

        // The last argument is reverseLayout=false, so parts scroll left to right in list order.
        RecyclerView.LayoutManager mLayoutMgr = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutMgr);

        webLists = new ArrayList<>();

        // Only the exact string "1" selects the remote source; "0" or any other value uses the
        // bundled asset. With "1" and no connection, neither loader runs, so the list gets no
        // adapter and stays blank, with no message.
        if (FoeSettingsAds.ON_OFF_DATA.equals("1")) {
            if (checkConnectivity()) {
                // The request is asynchronous, so the title, image and ads below are set up before
                // any parts arrive.
                loadUrlData();
            }
        } else {
            ambildata();
        }

        txttitle = findViewById(R.id.txt_judul);
        // The title and the button both show the same static name that the part filter matches on.
        txttitle.setText(FoeSkinAdapter.nameimg);

        txtbtn = findViewById(R.id.button4);
        txtbtn.setText(FoeSkinAdapter.nameimg);

        imgskin = findViewById(R.id.imgskin);
        // centerCrop scales the image to fill imgskin and trims whatever overflows, rather than
        // letting it be letterboxed.
        Glide.with(this)
                .load(FoeSkinAdapter.urlmg)
                .centerCrop()
                .into(imgskin);

        layAds = findViewById(R.id.layAds);

        RelativeLayout layAdsNtv = findViewById(R.id.layAdsNtv_admb);

        //-----Ads Section :ON || OFF !!-----
        if (FoeSettingsAds.MODE_ADS.equals("on")) {
            layAdsNtv.setVisibility(View.VISIBLE);
            // A SELECT_ADS value that matches no case, including the two "-NB" values handled in
            // showInterstitial, places no banner here.
            switch (FoeSettingsAds.SELECT_ADS) {
                case "STARTAPP":
                    //-----StartApp Banner-----
                    BabeAndroBanner.SmallBannerStartApp(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
                // This is the only case that also loads a native ad, into layAdsNtv, alongside the
                // banner in layAds.
                case "ADMOB":
                    //-----Admob Banner-----
                    BabeAndroBanner.SmallBannerAdmob(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER, FoeSettingsAds.HIGH_PAYING_KEYWORD1,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD2, FoeSettingsAds.HIGH_PAYING_KEYWORD3,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD4, FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                    //-----Admob Native-----
                    BabeAndroNative.MediumNative(FoeDetailActivity.this,layAdsNtv,
                            FoeSettingsAds.SELECT_BACKUP_ADS,FoeSettingsAds.MAIN_ADS_NATIVE,FoeSettingsAds.BACKUP_ADS_BANNER,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD1, FoeSettingsAds.HIGH_PAYING_KEYWORD2,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD3, FoeSettingsAds.HIGH_PAYING_KEYWORD4,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                    break;
                case "GOOGLE-ADS":
                    //-----Google Banner-----
                    BabeAndroBanner.SmallBannerGoogleAds(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
                case "FACEBOOK":
                    //-----Facebook Banner-----
                    BabeAndroBanner.SmallBannerFAN(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
                case "UNITY":
                    //-----Unity Banner-----
                    BabeAndroBanner.SmallBannerUnity(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
                case "IRON":
                    //-----IronSource Banner-----
                    BabeAndroBanner.SmallBannerIron(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
                case "MOPUB":
                    //-----Mopub Banner-----
                    BabeAndroBanner.SmallBannerMopub(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
                case "APPLOVIN-M":
                    //-----Applovin Max Banner-----
                    BabeAndroBanner.SmallBannerApplovinMax(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
                case "APPLOVIN-D":
                    //-----Applovin Dis Banner-----
                    BabeAndroBanner.SmallBannerApplovinDis(FoeDetailActivity.this, layAds,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                            FoeSettingsAds.BACKUP_ADS_BANNER);
                    break;
            }
        }
    }

    /**
     * Takes a View so it fits the form of a click handler. It just closes this screen.
     */
    public void finish(View view) {
        finish();
    }

    //for copy function
    private void copyInstallUrl() {
        // Copies FoeSkinAdapter.urlSkin, the same URL that openDownloadUrl opens.
        String text = FoeSkinAdapter.urlSkin;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);

        // If the clipboard service is unavailable, it returns without the confirmation toast.
        if (clipboard == null || clip == null) return;

        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Already Copied --> " + text, Toast.LENGTH_LONG).show();

    }

    //----for open guide link
    public void getlinkB(View view) {
        // The dialog is non-blocking, so the interstitial request goes out at once and doesn't
        // wait for Yes or No.
        getnotifskinB();
        showInterstitial();
    }

    //----for open Page Download link
    public void getlinkR(View view) {
        getnotifskinR();
        showInterstitial();
    }

    /**
     * Builds the confirm dialog for the guide screen. setCancelable(false) means back and outside
     * taps don't close it, so only Yes or No do.
     */
    private void getnotifskinB() {
        String skinName = FoeSkinAdapter.nameimg;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        // The icon depends on which package this build runs as: applicationId followed by the pm1,
        // pm2 or pm3 suffix string. If none of the three matches, the dialog has no icon.
        if (getPackageName()
                .equals(
                        getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm1)))
            builder.setIcon(R.drawable.ic1);

        if (getPackageName()
                .equals(
                        getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm2)))
            builder.setIcon(R.drawable.ic2);

        if (getPackageName()
                .equals(
                        getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm3)))
            builder.setIcon(R.drawable.ic3);

        builder.setTitle(skinName);
        builder.setMessage("do you want to open " + skinName + " ?");
        builder.setInverseBackgroundForced(true);

        // AlertDialog buttons dismiss the dialog by themselves, so Yes only needs to start the
        // next screen.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                openGuideActivity();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same non-cancelable dialog shape as getnotifskinB, but with one fixed icon and, on Yes, a
     * jump to the download URL.
     */
    private void getnotifskinR() {
        String skinName = FoeSkinAdapter.nameimg;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_babe);
        builder.setTitle(skinName);
        builder.setMessage("Are you sure want to download this Resource Packs of "
                + skinName
                + " ?");
        builder.setInverseBackgroundForced(true);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                openDownloadUrl();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //for Download /page
    private void openDownloadUrl() {
        // No component is named, so the system chooses the handler for the URL's scheme; an http
        // link, for example, opens in a browser.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(FoeSkinAdapter.urlSkin));
        startActivity(i);
    }

    //for guide/webview
    private void openGuideActivity() {
        // No extras are passed. The guide screen reads FoeSkinAdapter.urlSkinB itself.
        Intent i = new Intent(FoeDetailActivity.this, FoeDetailGuideActivity.class);
        startActivity(i);
    }

    /**
     * Sizes the buffer from available(), reads it in one call, and decodes it as UTF-8. On an
     * IOException it prints the trace and returns null instead of text.
     */
    public String loadJSONFromAsset() {
        String json;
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

    /**
     * Parses the asset, keeps the array entries whose "nama_add" equals nameimg, and builds each
     * FoePartSkin from nama_add, view_add and addR_url in that order. For example, with three
     * entries of which two match, webLists gets 2 items. If none match, an adapter is still set
     * over the empty list.
     */
    public void ambildata() {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("FoePartSkin");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                // getString throws if any of the three keys is missing. That jumps to the catch,
                // leaving entries already added in webLists with no adapter set.
                if (jo_inside.getString("nama_add").equals(FoeSkinAdapter.nameimg)) {
                    FoePartSkin part = new FoePartSkin(jo_inside.getString("nama_add"),
                            jo_inside.getString("view_add"),
                            jo_inside.getString("addR_url")
                    );

                    //adding the part skin to the list
                    webLists.add(part);
                }

            }

            //creating adapter object and setting it to recyclerview
            adapter = new FoePartSkinAdapter(webLists, FoeDetailActivity.this);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // The parse error is shown as a long toast, and the list stays unset.
            Toast.makeText(FoeDetailActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void loadUrlData() {
        // Shown before the request is queued and dismissed first thing in both callbacks, so it
        // closes on success, on a bad body and on a network error alike.
        final ProgressDialog progressDialog = new ProgressDialog(FoeDetailActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // Volley delivers both listeners on the main thread, which lets them touch views and the
        // RecyclerView directly.
        StringRequest strReq = new StringRequest(Request.Method.GET,
                FoeSettingsAds.LINK_ASSETS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // A response that isn't a JSON object, or one without "FoePartSkin", throws
                    // JSONException and ends in the toast below.
                    JSONObject obj = new JSONObject(response);
                    JSONArray m_jArry = obj.getJSONArray("FoePartSkin");

                    for (int i = 0; i < m_jArry.length(); i++) {
                        JSONObject jo_inside = m_jArry.getJSONObject(i);

                        // Applies the same filter and the same field mapping as ambildata, so both
                        // sources must share one JSON shape.
                        if (jo_inside.getString("nama_add").equals(FoeSkinAdapter.nameimg)) {
                            FoePartSkin part = new FoePartSkin(jo_inside.getString("nama_add"),
                                    jo_inside.getString("view_add"),
                                    jo_inside.getString("addR_url")
                            );

                            //adding the part skin to the list
                            webLists.add(part);
                        }

                    }

                    //creating adapter object and setting it to recyclerview
                    adapter = new FoePartSkinAdapter(webLists, FoeDetailActivity.this);
                    recyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    // As on the asset path, the list stays empty and the error is toasted.
                    e.printStackTrace();
                    Toast.makeText(FoeDetailActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Shows Volley's error description. The list stays empty because nothing was
                // parsed.
                Toast.makeText(FoeDetailActivity.this, "Error"+error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // A new request queue is created and started on every call, and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(strReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stops the queue's dispatchers when the screen is destroyed. The null check covers
            // the asset path and the offline case, where no queue exists.
            requestQueue.stop();
        }
    }

    /**
     * Returns true only when there is an active network that reports both connected and available.
     * If getActiveNetworkInfo returns null, meaning no default network, the result is false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if ((info == null || info.isConnected() == false || info.isAvailable() == false)) {

            return false;
        }
        return true;
    }

    /**
     * Uses the same exact "on" gate as the banners and passes FoeSettingsAds.INTERVAL to each
     * call. It has eleven cases against nine for banners, and unmatched values show nothing.
     */
    public void showInterstitial() {
        //-----Ads : Interstitial
        if (FoeSettingsAds.MODE_ADS.equals("on")) {
            switch (FoeSettingsAds.SELECT_ADS) {
                case "STARTAPP":
                    //-----StartApp Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialSartApp(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "ADMOB":
                    //-----Admob Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialAdmob(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD1, FoeSettingsAds.HIGH_PAYING_KEYWORD2,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD3, FoeSettingsAds.HIGH_PAYING_KEYWORD4,
                            FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                    break;
                case "GOOGLE-ADS":
                    //-----Google Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialGoogleAds(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "FACEBOOK":
                    //-----Facebook Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialFAN(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "UNITY":
                    //-----Unity Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialUnity(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "IRON":
                    //-----IronSource Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialIron(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "MOPUB":
                    //-----Mopub Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialMopub(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "APPLOVIN-M":
                    //-----Applovin Max Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialApplovinMax(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "APPLOVIN-D":
                    //-----Applovin Dis Interstitial-----
                    BabeAndroIntertitial.ShowIntertitialApplovinDis(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                // The "-NB" values make the same call as their plain counterparts. In onCreate
                // they match no banner case, so the banner area stays empty.
                case "APPLOVIN-D-NB":
                    //-----Applovin Dis Interstitial (NB)-----
                    BabeAndroIntertitial.ShowIntertitialApplovinDis(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "APPLOVIN-M-NB":
                    //-----Applovin Max Interstitial (NB)-----
                    BabeAndroIntertitial.ShowIntertitialApplovinMax(FoeDetailActivity.this,
                            FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER,
                            FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
            }
        }
    }
}
