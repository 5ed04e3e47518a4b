/*
 * Shows a searchable list of entries parsed from an "Addons" JSON array, taken either from a
 * remote URL or from a bundled asset depending on FoeSettingsAds.ON_OFF_DATA, plus a menu of
 * cards, ads, update and review prompts. onCreate drives everything in order: it loads the list,
 * sets card visibility from settings flags, initialises and preloads ads for the network named by
 * SELECT_ADS, starts the in-app update check and the review flow, and may redirect to an external
 * link. Both loaders append to webLists and only then build the adapter, which the search box
 * filters and ignores while it is null. The update manager created in checkUpdate is shared by the
 * install listener, notifyUser and onDestroy, which also stops the request queue.
 */
package com.velrovia.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.babeads.BabeAndroBanner;
import com.babeads.BabeAndroGDPR;
import com.babeads.BabeAndroInitialize;
import com.babeads.BabeAndroIntertitial;
import com.babeads.BabeAndroNative;
import com.babeads.BabeAndroOpenAds;
import com.velrovia.R;
import com.velrovia.adapter.FoeSkinAdapter;
import com.velrovia.config.FoeSettingsAds;
import com.velrovia.model.FoeSkin;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoeMainActivity extends AppCompatActivity {
    private FoeSkinAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout layAds;
    private int position = 0;
    private boolean mWasEdited = false;

    /**
     * Backing list shared by loadUrlData and ambildata; each loader appends to it and then wraps
     * it in a new adapter, so it is created empty in onCreate before either loader runs.
     */
    ArrayList<FoeSkin> webLists;
    /**
     * Menu cards whose visibility is set in onCreate from the Show_* flags and then the MODE_*
     * overrides.
     */
    CardView cdfree,cdmore,cdguide,cdwall;

    AppUpdateManager appUpdateManager;
    /**
     * Request code tagging the flexible update flow that requestUpdate starts through the update
     * manager.
     */
    private static final int MY_REQUEST_CODE = 17326;
    /**
     * Pending query for update availability, created in checkUpdate; its success callback decides
     * between requesting an update and showing the restart snackbar.
     */
    Task<AppUpdateInfo> appUpdateInfoTask;

    ReviewManager manager;
    ReviewInfo reviewInfo;
    /**
     * Set only when loadUrlData runs, so it stays null on the asset path or when offline;
     * onDestroy checks for null before stopping it.
     */
    RequestQueue queue;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("position", position);
    }

    /**
     * Setup order matters: the layout must be inflated before any findViewById, the list load
     * starts before ads and Play services calls, and the redirect check comes after all of them,
     * so that work has already begun if the activity finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView txtBtnApp = findViewById(R.id.txtrbx);
        txtBtnApp.setText(FoeSettingsAds.TXT_BTNAPP);

        // With ads on, the open ad is loaded with the configured unit only when ON_OFF_OPEN_ADS is
        // exactly "1"; any other value passes an empty id instead. With ads off, no open ad is
        // loaded at all.
        if (FoeSettingsAds.MODE_ADS.equals("on")) {
            if(!FoeSettingsAds.ON_OFF_OPEN_ADS.equals("1")){
                BabeAndroOpenAds.LoadOpenAds("");
            }else {
                BabeAndroOpenAds.LoadOpenAds(FoeSettingsAds.ADMOB_OPENADS_BABE);
            }
        }

        recyclerView = findViewById(R.id.recskin);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives a single column, so the grid behaves as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(gridLayoutManager);
        webLists = new ArrayList<FoeSkin>();

        // Remote mode only loads when a network is up; offline, nothing is fetched, no message is
        // shown, the list stays empty and the adapter stays null, which is why the search watcher
        // checks for null. Any other ON_OFF_DATA value reads the bundled asset synchronously on
        // the main thread.
        if (FoeSettingsAds.ON_OFF_DATA.equals("1")) {
            if (this.checkConnectivity()) {
                this.loadUrlData();
            }
        } else {
            ambildata();
        }

        cdfree = findViewById(R.id.cdfree);
        cdguide = findViewById(R.id.cdguide);
        cdmore = findViewById(R.id.cdmore);
        cdwall = findViewById(R.id.cdwall);

        // Each card is hidden when its Show_ flag is "0"; cards are otherwise left as the layout
        // defines them.
        if(FoeSettingsAds.Show_Free_skin.equals("0")){
            cdfree.setVisibility(View.GONE);
        }
        if(FoeSettingsAds.Show_Guide.equals("0")){
            cdguide.setVisibility(View.GONE);
        }
        if(FoeSettingsAds.Show_More_App.equals("0")){
            cdmore.setVisibility(View.GONE);
        }
        if(FoeSettingsAds.Show_wallpaper.equals("0")){
            cdwall.setVisibility(View.GONE);
        }

        // These overrides run after the Show_ checks, so a MODE_ flag of "on" wins: for example
        // Show_Guide "0" with MODE_GUIDE "on" leaves the guide card visible. The more-apps card
        // has no such override.
        if (FoeSettingsAds.MODE_FREE.equals("on")) {
            cdfree.setVisibility(View.VISIBLE);
        }
        if (FoeSettingsAds.MODE_GUIDE.equals("on")) {
            cdguide.setVisibility(View.VISIBLE);
        }
        if (FoeSettingsAds.MODE_WALLPAPER.equals("on")) {
            cdwall.setVisibility(View.VISIBLE);
        }

        //logika GDPP
        BabeAndroGDPR.loadGdpr(this,FoeSettingsAds.SELECT_ADS,FoeSettingsAds.CHILD_DIRECT_GDPR);

        //Inisialisasi ADS
        if(FoeSettingsAds.MODE_ADS.equals("on")) {
            // The SDK is chosen by SELECT_ADS; a value matching no case initialises nothing. The
            // "-NB" values initialise the same SDK as their plain counterparts, and four of the
            // networks also take INITIALIZE_SDK alongside the backup setting.
            switch (FoeSettingsAds.SELECT_ADS) {
                case "ADMOB":
                    BabeAndroInitialize.SelectAdsAdmob(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "APPLOVIN-M":
                    BabeAndroInitialize.SelectAdsApplovinMax(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "APPLOVIN-D":
                    BabeAndroInitialize.SelectAdsApplovinDis(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "APPLOVIN-M-NB":
                    BabeAndroInitialize.SelectAdsApplovinMax(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "APPLOVIN-D-NB":
                    BabeAndroInitialize.SelectAdsApplovinDis(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "STARTAPP":
                    BabeAndroInitialize.SelectAdsStartApp(this, FoeSettingsAds.SELECT_BACKUP_ADS,FoeSettingsAds.INITIALIZE_SDK, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "IRON":
                    BabeAndroInitialize.SelectAdsIron(this, FoeSettingsAds.SELECT_BACKUP_ADS,FoeSettingsAds.INITIALIZE_SDK, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "UNITY":
                    BabeAndroInitialize.SelectAdsUnity(this, FoeSettingsAds.SELECT_BACKUP_ADS,FoeSettingsAds.INITIALIZE_SDK, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "MOPUB":
                    BabeAndroInitialize.SelectAdsMopub(this, FoeSettingsAds.SELECT_BACKUP_ADS,FoeSettingsAds.INITIALIZE_SDK, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "FACEBOOK":
                    BabeAndroInitialize.SelectAdsFAN(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
                case "GOOGLE-ADS":
                    BabeAndroInitialize.SelectAdsGoogleAds(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS);
                    break;
            }
        }

        //Load ADS small
        final RelativeLayout layout = findViewById(R.id.layAds);
        // The native container is made visible whenever ads are on, but a native ad is only
        // requested into it in the ADMOB case below.
        final RelativeLayout layAdsNtvAdmb = findViewById(R.id.layAdsNtv_admb);
        if(FoeSettingsAds.MODE_ADS.equals("on")) {
            layAdsNtvAdmb.setVisibility(View.VISIBLE);
            // Banners and interstitials are preloaded here. The interstitial shown later by
            // showInterstitial depends on this load having run for the same SELECT_ADS value.
            switch (FoeSettingsAds.SELECT_ADS) {
                case "ADMOB":
                    BabeAndroBanner.SmallBannerAdmob(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER, FoeSettingsAds.HIGH_PAYING_KEYWORD1,FoeSettingsAds.HIGH_PAYING_KEYWORD2,FoeSettingsAds.HIGH_PAYING_KEYWORD3,FoeSettingsAds.HIGH_PAYING_KEYWORD4,FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                    BabeAndroIntertitial.LoadIntertitialAdmob(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.HIGH_PAYING_KEYWORD1,FoeSettingsAds.HIGH_PAYING_KEYWORD2,FoeSettingsAds.HIGH_PAYING_KEYWORD3,FoeSettingsAds.HIGH_PAYING_KEYWORD4,FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                    BabeAndroNative.MediumNative(this, layAdsNtvAdmb, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_NATIVE, FoeSettingsAds.BACKUP_ADS_BANNER, FoeSettingsAds.HIGH_PAYING_KEYWORD1,FoeSettingsAds.HIGH_PAYING_KEYWORD2,FoeSettingsAds.HIGH_PAYING_KEYWORD3,FoeSettingsAds.HIGH_PAYING_KEYWORD4,FoeSettingsAds.HIGH_PAYING_KEYWORD5);

                    break;
                case "APPLOVIN-M":
                    BabeAndroBanner.SmallBannerApplovinMax(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialApplovinMax(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "APPLOVIN-D":
                    BabeAndroBanner.SmallBannerApplovinDis(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialApplovinDis(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                // The "-NB" variants preload only an interstitial and request no banner into the
                // banner layout.
                case "APPLOVIN-M-NB":
                    BabeAndroIntertitial.LoadIntertitialApplovinMax(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "APPLOVIN-D-NB":
                    BabeAndroIntertitial.LoadIntertitialApplovinDis(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "STARTAPP":
                    BabeAndroBanner.SmallBannerStartApp(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialStartApp(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "IRON":
                    BabeAndroBanner.SmallBannerIron(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialIron(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "UNITY":
                    BabeAndroBanner.SmallBannerUnity(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialUnity(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "MOPUB":
                    BabeAndroBanner.SmallBannerMopub(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialMopub(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "FACEBOOK":
                    BabeAndroBanner.SmallBannerFAN(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialFAN(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
                case "GOOGLE-ADS":
                    BabeAndroBanner.SmallBannerGoogleAds(this, layout, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER, FoeSettingsAds.BACKUP_ADS_BANNER);
                    BabeAndroIntertitial.LoadIntertitialGoogleAds(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER);
                    break;
            }
        }

        //logika INAPP UPDATE
        checkUpdate();

        //logika INAPP RV
        Review();

        //redirect
        if (FoeSettingsAds.STATUS_APP.equals("1")) {
            // finish() does not end onCreate, so the search listener below is still attached; the
            // activity is torn down once the external link has been started.
            Intent openURL = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(FoeSettingsAds.LINK_REDIRECT));
            startActivity(openURL);
            finish();
        }

        //Logika Search
        EditText editsearch = findViewById(R.id.edt_search_text);
        // Filters the adapter on every text change; the before and after callbacks are
        // intentionally empty.
        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no list loaded yet (e.g. offline with remote data enabled)
                if (adapter == null) {
                    return;
                }
                // Whitespace-only input is treated as empty and resets the filter to the full
                // list, while any other input is passed untrimmed, so " ab" filters with the
                // leading space kept and "  " filters with "".
                String text = s.toString().trim();
                if (text.length()==0) {
                    adapter.getFilter().filter("");
                } else {
                    adapter.getFilter().filter(s);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Fetches LINK_ASSETS with a GET behind a progress dialog. It expects
     * {"Addons":[{"nama_add","view_add","addR_url","addB_url"}, ...]}, where all four keys are
     * strings on every entry. A missing key or array throws JSONException and stops the parse.
     * Entries added before that stay in webLists, but no adapter is set, and the error is toasted.
     */
    private void loadUrlData() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();
        // Volley delivers both listeners on the main thread, so the dialog, toasts and adapter can
        // be touched directly inside them.
        StringRequest request = new StringRequest(Request.Method.GET, FoeSettingsAds.LINK_ASSETS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing so the dialog goes away even when the JSON turns out to
                // be malformed.
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray result = jsonObject.getJSONArray("Addons");

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jsonObject1 = result.getJSONObject(i);

                        FoeSkin skin = new FoeSkin(
                                jsonObject1.getString("nama_add"),
                                jsonObject1.getString("view_add"),
                                jsonObject1.getString("addR_url"),
                                jsonObject1.getString("addB_url")

                        );
                        webLists.add(skin);
                    }

                    // The adapter is built only after the whole array has parsed; a mid-array
                    // failure jumps to the catch with partial data in webLists and no adapter
                    // attached.
                    adapter = new FoeSkinAdapter(webLists, FoeMainActivity.this);
                    recyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FoeMainActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures leave the list empty and the adapter null; only a short
                // toast with the error text is shown.
                dialog.dismiss();
                Toast.makeText(FoeMainActivity.this,"Error"+error.toString(),Toast.LENGTH_SHORT).show();
            }
        });


        // A new queue is built per call and stopped in onDestroy. This method is only called once,
        // from onCreate.
        queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first; all three conditions must hold for a load to start.
        return (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable());
    }

    public void wallpaper(View view) {
        // Opens the wallpaper screen with no interstitial, unlike the free-skin card.
        startActivity(new Intent(FoeMainActivity.this, FoeWallpaperActivity.class));
    }

    public void more(View view) {
        // Hands LINK_MORE_APP to whatever app handles ACTION_VIEW for that URI; the same link is
        // used by the exit dialog's More button.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FoeSettingsAds.LINK_MORE_APP));
        startActivity(intent);
    }

    public void guide(View view) {
        startActivity(new Intent(FoeMainActivity.this, FoeDetailGuideActivity.class));
    }

    /**
     * Starts the free-skin screen first, then asks for an interstitial, which only appears if a
     * matching preload ran in onCreate for the same SELECT_ADS value.
     */
    public void free(View view) {
        startActivity(new Intent(FoeMainActivity.this, FoeFreeSkinActivity.class));
        showInterstitial();
    }

    /**
     * The listener is registered before the availability query so a download that finishes later
     * still reaches notifyUser; the query itself completes asynchronously and only its success
     * path is handled.
     */
    private void checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(listener);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                Log.d("appUpdateInfo :", "packageName :" + appUpdateInfo.packageName() + ", availableVersionCode :" + appUpdateInfo.availableVersionCode() + ", updateAvailability :" + appUpdateInfo.updateAvailability() + ", installStatus :" + appUpdateInfo.installStatus());
                // Only flexible updates are requested; an immediate update is never started. An
                // update the app already triggered earlier gets the restart snackbar once it has
                // been downloaded; until then the listener waits for it.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    requestUpdate(appUpdateInfo);
                    Log.d("UpdateAvailable", "update is there ");
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    Log.d("Update", "3");
                    notifyUser();
                }
            }
        });
    }

    /**
     * After the flexible flow starts, resume() re-queries the state so an update already
     * downloaded gets the restart snackbar at once; a SendIntentException is only printed and the
     * app carries on.
     */
    private void requestUpdate(AppUpdateInfo updateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE);
            resume();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
    /**
     * Receives install progress for the flexible update; only the DOWNLOADED status triggers the
     * snackbar, every other status is ignored.
     */
    InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                notifyUser();
            }
        }
    };

    /**
     * Shows an indefinite snackbar on the view with id root; tapping RESTART calls completeUpdate,
     * which installs the downloaded update and restarts the app.
     */
    private void notifyUser() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.root), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        // Takes the action colour from the app's colorPrimary resource.
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }


    private void resume() {
        // A fresh availability query, separate from appUpdateInfoTask, so the install status is
        // current at the moment requestUpdate returns.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    notifyUser();
                }
            }
        });
    }

    /**
     * Requests review info on every onCreate and launches the review flow as soon as it arrives;
     * results of the launched flow are ignored, and only a failure to obtain review info shows a
     * toast.
     */
    private void Review() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // Stored in the field and passed straight to launchReviewFlow, which needs
                    // this activity as its host.
                    reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(FoeMainActivity.this, reviewInfo);
                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                        }
                    });
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(FoeMainActivity.this, "In-App Request Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // appUpdateManager is set in checkUpdate during onCreate, so it is non-null here;
        // unregistering stops install events from reaching a destroyed activity.
        appUpdateManager.unregisterListener(listener);
        // queue is null on the asset path or when offline, hence the guard; stopping it halts the
        // queue's processing when the activity goes away.
        if (queue != null) {
            queue.stop();
        }
    }

    //logika exit app
    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always routes through the confirmation dialog.
        exitapp();
    }

    private void exitapp(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Not cancelable, so tapping outside or pressing back cannot dismiss it; the user must
        // pick one of the three buttons.
        alert.setCancelable(false);
        // The icon is chosen by comparing the running package name with applicationId joined to
        // each pm string resource; if none of the three match, the dialog has no icon.
        if(getPackageName().equals(getResources().getString(R.string.applicationId)+getResources().getString(R.string.pm1))){ alert.setIcon(R.drawable.ic1); }
        if(getPackageName().equals(getResources().getString(R.string.applicationId)+getResources().getString(R.string.pm2))){ alert.setIcon(R.drawable.ic2); }
        if(getPackageName().equals(getResources().getString(R.string.applicationId)+getResources().getString(R.string.pm3))){ alert.setIcon(R.drawable.ic3); }
        alert.setTitle("Exit App");
        alert.setMessage("Are you sure you want to leave the application?");
        alert.setInverseBackgroundForced(true);
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // finish() closes this activity and System.exit(0) then ends the whole process, so
                // no other activity in the task survives.
                finish();
                System.exit(0);
            }
        });
        alert.setNeutralButton("More", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the more-apps link and leaves the dialog's own dismissal to the framework.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(FoeSettingsAds.LINK_MORE_APP));
                startActivity(i);
            }
        });

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Choosing to stay dismisses the dialog and then requests an interstitial through
                // showInterstitial.
                dialog.dismiss();
                showInterstitial();
            }
        });

        alert.create().show();
    }


    /**
     * Reads the bundled asset into a byte buffer sized by available() with a single read, then
     * decodes it as UTF-8; if opening or reading throws IOException, the trace is printed and null
     * is returned.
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

    /**
     * Parses the bundled asset with the same Addons layout the remote loader expects, then
     * attaches the adapter; it runs synchronously inside onCreate.
     */
    public void ambildata() {
        //mengambil data dari json
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // A missing Addons array or a missing key in any entry throws JSONException, which is
            // toasted; entries parsed before the failure remain in webLists but no adapter is
            // attached, so the list shows nothing and search does nothing.
            JSONArray addons = obj.getJSONArray("Addons");
            for (int i = 0; i < addons.length(); i++) {
                JSONObject addonJson = addons.getJSONObject(i);


                FoeSkin skin = new FoeSkin(
                        addonJson.getString("nama_add"),
                        addonJson.getString("view_add"),
                        addonJson.getString("addR_url"),
                        addonJson.getString("addB_url")

                );
                webLists.add(skin);
            }

            // Passing this activity as the context mirrors the remote loader, so both paths build
            // the adapter the same way.
            adapter = new FoeSkinAdapter(webLists, this);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }



    /**
     * Shows the interstitial preloaded in onCreate for the same SELECT_ADS value, passing INTERVAL
     * along to the show call. With ads off or an unknown network name nothing happens, and the
     * "-NB" names use the same show calls as their plain counterparts.
     */
    public void showInterstitial() {
        if (FoeSettingsAds.MODE_ADS.equals("on")) {
            switch (FoeSettingsAds.SELECT_ADS) {
                case "ADMOB":
                    BabeAndroIntertitial.ShowIntertitialAdmob(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL, FoeSettingsAds.HIGH_PAYING_KEYWORD1,FoeSettingsAds.HIGH_PAYING_KEYWORD2,FoeSettingsAds.HIGH_PAYING_KEYWORD3,FoeSettingsAds.HIGH_PAYING_KEYWORD4,FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                    break;
                case "APPLOVIN-M":
                    BabeAndroIntertitial.ShowIntertitialApplovinMax(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "APPLOVIN-D":
                    BabeAndroIntertitial.ShowIntertitialApplovinDis(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "APPLOVIN-M-NB":
                    BabeAndroIntertitial.ShowIntertitialApplovinMax(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "APPLOVIN-D-NB":
                    BabeAndroIntertitial.ShowIntertitialApplovinDis(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "STARTAPP":
                    BabeAndroIntertitial.ShowIntertitialSartApp(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "IRON":
                    BabeAndroIntertitial.ShowIntertitialIron(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "UNITY":
                    BabeAndroIntertitial.ShowIntertitialUnity(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "MOPUB":
                    BabeAndroIntertitial.ShowIntertitialMopub(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "FACEBOOK":
                    BabeAndroIntertitial.ShowIntertitialFAN(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
                case "GOOGLE-ADS":
                    BabeAndroIntertitial.ShowIntertitialGoogleAds(this, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                    break;
            }
        }
    }
}
