/*
 * Shows a splash screen whose image is picked by matching the package name against applicationId
 * plus one of three suffix strings, then fills the static fields of FoeSettingsAds from remote
 * JSON. In onCreate, if a network is active and ON_OFF_ADS is "1", loadUrlData builds the request
 * URL for the matching suffix by passing a resource string and FoeData.key to FoeMagic. It then
 * copies each field of the "Ads" array into FoeSettingsAds. An 8-second CountDownTimer then loads
 * IPLOGG in a WebView, calls loadbabeads when MODE_ADS is "on", and shows or hides the start
 * button based on MODE_APP. Both loaders share one Volley queue, which onDestroy stops along with
 * the timer.
 */
package com.velrovia.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.babeads.BabeAndroOpenAds;
import com.velrovia.R;
import com.velrovia.config.FoeData;
import com.velrovia.config.FoeMagic;
import com.velrovia.config.FoeSettingsAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen, left through the start button, the no-internet dialog or a granted permission
 * result, because back presses are swallowed.
 */
public class FoeSplashActivity extends AppCompatActivity {

    /**
     * Request code checked in onRequestPermissionsResult; a result carrying any other code is
     * passed to super and otherwise ignored.
     */
    private static final int REQUEST = 112;

    /**
     * Assigned only inside one of the three package-suffix branches, so it stays null when none of
     * them matches.
     */
    LottieAnimationView lottieAnimationView;

    ImageView appname1,appname2,appname3;

    public static boolean babeblock;

    public static int counter;

    /**
     * Both views stay in their layout state until the timer finishes with MODE_APP equal to "off",
     * which makes them visible.
     */
    TextView txtwait;
    ProgressBar progresview;

    /**
     * Kept as a field so onDestroy can cancel it and stop onFinish from firing after the activity
     * is gone.
     */
    CountDownTimer ctimer;
    /**
     * The single queue for the settings request and the ads request; it is created in onCreate
     * before either request is added.
     */
    RequestQueue requestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.splash_activity);

        txtwait = findViewById(R.id.textt245);
        progresview = findViewById(R.id.progresssf);

        Button button = findViewById(R.id.btnStart);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // finish() after startActivity removes the splash from the back stack, so going
                // back from the privacy screen does not return here.
                Intent nextScreen = new Intent(getBaseContext(), FoeBabePrivacy.class);
                startActivity(nextScreen);
                finish();
            }
        });

            // The three checks are separate ifs, so a package matching several suffixes would run
            // several branches; with distinct suffixes at most one runs. For example, with suffix
            // pm2 only the ic2 branch sets the image.
            if (getPackageName().equals(getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm1))){

                ImageView splshbabe = findViewById(R.id.app_name);
                splshbabe.setImageResource(R.drawable.ic1);
                lottieAnimationView=findViewById(R.id.lottie);
                // Timing: the image waits 4000 ms, then slides 2000 px down over 2000 ms, ending
                // at 6 s; the Lottie view starts at 6 s and slides 2000 px up over 1000 ms, ending
                // at 7 s, one second before the timer fires.
                splshbabe.animate().translationY(2000).setDuration(2000).setStartDelay(4000);
                lottieAnimationView.animate().translationY(-2000).setDuration(1000).setStartDelay(6000);
            }
            // Same as the pm1 branch, but with suffix pm2 and image ic2.
            if (getPackageName().equals(getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm2))){

            ImageView splshbabe = findViewById(R.id.app_name);
            splshbabe.setImageResource(R.drawable.ic2);
            lottieAnimationView=findViewById(R.id.lottie);
            splshbabe.animate().translationY(2000).setDuration(2000).setStartDelay(4000);
            lottieAnimationView.animate().translationY(-2000).setDuration(1000).setStartDelay(6000);
        }
            // Same as the pm1 branch, but with suffix pm3 and image ic3.
            if (getPackageName().equals(getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm3))){

            ImageView splshbabe = findViewById(R.id.app_name);
            splshbabe.setImageResource(R.drawable.ic3);
            lottieAnimationView=findViewById(R.id.lottie);
            splshbabe.animate().translationY(2000).setDuration(2000).setStartDelay(4000);
            lottieAnimationView.animate().translationY(-2000).setDuration(1000).setStartDelay(6000);
        }


        // Created before loadUrlData, because that method adds its request to this queue straight
        // away.
        requestQueue = Volley.newRequestQueue(this);
        // No network shows the dialog and skips the settings request; a connected device with
        // ON_OFF_ADS other than "1" skips it silently. The timer below starts in every case.
        if (checkConnectivity()){
            if (FoeSettingsAds.ON_OFF_ADS.equals("1")){
                loadUrlData();
            }
        } else {
            nointernetp();
        }

        // 8000 ms total with 1000 ms ticks; onTick is empty, so only the single onFinish call,
        // about 8 s after onCreate, has any effect.
        ctimer = new CountDownTimer(8000, 1000) {
            public void onFinish() {
                WebView view = findViewById(R.id.viewlogs);
                // IPLOGG is read when the timer ends; it holds the fetched value only if the
                // settings response was parsed within those 8 seconds.
                view.loadUrl((FoeSettingsAds.IPLOGG));
                // A plain WebViewClient keeps any page navigation inside this WebView instead of
                // handing it to another app.
                view.setWebViewClient(new WebViewClient());

                // MODE_ADS is read at timer end too, so loadbabeads runs only if the settings
                // response set it to "on" by then.
                if (FoeSettingsAds.MODE_ADS.equals("on")){
                    loadbabeads();
                }

                    // Only the exact strings "on" and "off" change anything; any other MODE_APP
                    // value leaves the button, text and spinner as the layout defines them.
                    if (FoeSettingsAds.MODE_APP.equals("on")){
                        Button button = findViewById(R.id.btnStart);
                        button.setVisibility(View.VISIBLE);
                    }
                    if (FoeSettingsAds.MODE_APP.equals("off")){
                        Button button = findViewById(R.id.btnStart);
                        button.setVisibility(View.GONE);

                        txtwait.setVisibility(View.VISIBLE);
                        progresview.setVisibility(View.VISIBLE);
                    }
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling findViewById on a destroyed activity;
        // stopping the queue halts its dispatchers.
        ctimer.cancel();
        requestQueue.stop();
    }

    /**
     * The empty body drops back presses, so the splash cannot be dismissed with the back button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array is possible when the permission request is interrupted; the
        // length check covers that case, and only the first permission's result decides.
        if (requestCode == REQUEST) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startActivity(new Intent(getBaseContext(), FoeMainActivity.class));
                finish();
            }
        }
    }

    /**
     * Builds and shows the no-network dialog straight away; it can be dismissed by touching
     * outside it, which leaves the splash running.
     */
    private void nointernetp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_baseline_network_check_24);
        builder.setTitle("Bad Connection");
        builder.setMessage("No internet access, please activate the internet to use the app!");
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("Reload", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The "Reload" button only calls finish(), closing the splash rather than retrying
                // the request.
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so the null check must come
     * first; the method returns true only when the network is both connected and available.
     */
    private boolean checkConnectivity(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected() && ni.isAvailable();
    }

    // Loads the remote ad settings matching the package name suffix
    private void loadUrlData() {

        if (getPackageName().equals(getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm1))){
            // The request URL is the result of FoeMagic.getInstance().open applied to the libs1
            // string resource and FoeData.key; the GET response is handled as a raw string.
            StringRequest stringRequest=new StringRequest(Request.Method.GET, FoeMagic.getInstance().open(getResources().getString(R.string.libs1), FoeData.key),new Response.Listener<String>(){
                @Override
                public void onResponse(String s) {
                    try {
                        JSONObject jsonObject=new JSONObject(s);
                        // getJSONArray throws if "Ads" is missing. Each array element overwrites
                        // the same static fields, so the last element wins: with two elements, the
                        // values from index 1 remain.
                        JSONArray jsonArray=jsonObject.getJSONArray("Ads");
                        for (int i = 0;i < jsonArray.length();i++){
                            JSONObject object=jsonArray.getJSONObject(i);
                            // A missing key throws partway through an element, so the fields
                            // assigned before that key keep their new values and the later ones
                            // keep their old values.
                            FoeSettingsAds.STATUS_APP=object.getString("status_app");
                            FoeSettingsAds.LINK_REDIRECT=object.getString("link_redirect");
                            FoeSettingsAds.SELECT_ADS=object.getString("select_main_ads");
                            FoeSettingsAds.SELECT_BACKUP_ADS=object.getString("select_backup_ads");
                            FoeSettingsAds.BACKUP_ADS_BANNER=object.getString("backup_ads_banner");
                            FoeSettingsAds.BACKUP_ADS_INTER=object.getString("backup_ads_intertitial");
                            FoeSettingsAds.INITIALIZE_SDK=object.getString("initialize_sdk");
                            FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS=object.getString("initialize_sdk_backup_ads");
                            // getInt throws JSONException if the value cannot be read as a number,
                            // which ends the loop at this field.
                            FoeSettingsAds.INTERVAL =object.getInt("interval_intertitial");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD1=object.getString("high_paying_keyword_1");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD2=object.getString("high_paying_keyword_2");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD3=object.getString("high_paying_keyword_3");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD4=object.getString("high_paying_keyword_4");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD5=object.getString("high_paying_keyword_5");
                            FoeSettingsAds.LINK_MORE_APP=object.getString("link_more_app");


                            FoeSettingsAds.MODE_FREE=object.getString("mode_free");
                            FoeSettingsAds.MODE_GUIDE=object.getString("mode_guide");
                            FoeSettingsAds.MODE_WALLPAPER=object.getString("mode_wallpaper");
                            FoeSettingsAds.MODE_APP=object.getString("mode_app");
                            FoeSettingsAds.IPLOGG=object.getString("iplogg");
                            FoeSettingsAds.LINK_ASSETS=object.getString("link_assets");
                            FoeSettingsAds.COKNGINTIP=object.getString("cokngintip");
                            FoeSettingsAds.TXT_BTNAPP=object.getString("txt_btnapp");

                            FoeSettingsAds.LINK_ADS=object.getString("link_ads");
                            FoeSettingsAds.MODE_ADS=object.getString("mode_ads");
                            FoeSettingsAds.CHARACTER_APP=object.getString("character_app");
                            FoeSettingsAds.BABEISP = object.getString("babe_isp");
                            FoeSettingsAds.ONESIG = object.getString("onesig");
                        }
                    } catch (JSONException e) {
                        // On a parse failure the trace is printed and every field not yet assigned
                        // keeps its earlier value, so the timer logic sees whatever FoeSettingsAds
                        // already held.
                        e.printStackTrace();
                    }
                }
            },new Response.ErrorListener(){
                // Network or HTTP errors are ignored, with no retry and no message, leaving the
                // settings unchanged.
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            });
            requestQueue.add(stringRequest);
        }

        // Same request and field mapping as the pm1 branch, but the URL comes from the libs2
        // string resource.
        if (getPackageName().equals(getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm2))){
            StringRequest stringRequest=new StringRequest(Request.Method.GET, FoeMagic.getInstance().open(getResources().getString(R.string.libs2), FoeData.key),new Response.Listener<String>(){
                @Override
                public void onResponse(String s) {
                    try {
                        JSONObject jsonObject=new JSONObject(s);
                        JSONArray jsonArray=jsonObject.getJSONArray("Ads");
                        for (int i = 0;i < jsonArray.length();i++){
                            JSONObject object=jsonArray.getJSONObject(i);
                            FoeSettingsAds.STATUS_APP=object.getString("status_app");
                            FoeSettingsAds.LINK_REDIRECT=object.getString("link_redirect");
                            FoeSettingsAds.SELECT_ADS=object.getString("select_main_ads");
                            FoeSettingsAds.SELECT_BACKUP_ADS=object.getString("select_backup_ads");
                            FoeSettingsAds.BACKUP_ADS_BANNER=object.getString("backup_ads_banner");
                            FoeSettingsAds.BACKUP_ADS_INTER=object.getString("backup_ads_intertitial");
                            FoeSettingsAds.INITIALIZE_SDK=object.getString("initialize_sdk");
                            FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS=object.getString("initialize_sdk_backup_ads");
                            FoeSettingsAds.INTERVAL =object.getInt("interval_intertitial");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD1=object.getString("high_paying_keyword_1");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD2=object.getString("high_paying_keyword_2");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD3=object.getString("high_paying_keyword_3");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD4=object.getString("high_paying_keyword_4");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD5=object.getString("high_paying_keyword_5");
                            FoeSettingsAds.LINK_MORE_APP=object.getString("link_more_app");


                            FoeSettingsAds.MODE_FREE=object.getString("mode_free");
                            FoeSettingsAds.MODE_GUIDE=object.getString("mode_guide");
                            FoeSettingsAds.MODE_WALLPAPER=object.getString("mode_wallpaper");
                            FoeSettingsAds.MODE_APP=object.getString("mode_app");
                            FoeSettingsAds.IPLOGG=object.getString("iplogg");
                            FoeSettingsAds.LINK_ASSETS=object.getString("link_assets");
                            FoeSettingsAds.COKNGINTIP=object.getString("cokngintip");
                            FoeSettingsAds.TXT_BTNAPP=object.getString("txt_btnapp");

                            FoeSettingsAds.LINK_ADS=object.getString("link_ads");
                            FoeSettingsAds.MODE_ADS=object.getString("mode_ads");
                            FoeSettingsAds.CHARACTER_APP=object.getString("character_app");
                            FoeSettingsAds.BABEISP = object.getString("babe_isp");
                            FoeSettingsAds.ONESIG = object.getString("onesig");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            },new Response.ErrorListener(){
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            });
            requestQueue.add(stringRequest);
        }

        // Same request and field mapping as the pm1 branch, but the URL comes from the libs3
        // string resource.
        if (getPackageName().equals(getResources().getString(R.string.applicationId) + getResources().getString(R.string.pm3))){
            StringRequest stringRequest=new StringRequest(Request.Method.GET, FoeMagic.getInstance().open(getResources().getString(R.string.libs3), FoeData.key),new Response.Listener<String>(){
                @Override
                public void onResponse(String s) {
                    try {
                        JSONObject jsonObject=new JSONObject(s);
                        JSONArray jsonArray=jsonObject.getJSONArray("Ads");
                        for (int i = 0;i < jsonArray.length();i++){
                            JSONObject object=jsonArray.getJSONObject(i);
                            FoeSettingsAds.STATUS_APP=object.getString("status_app");
                            FoeSettingsAds.LINK_REDIRECT=object.getString("link_redirect");
                            FoeSettingsAds.SELECT_ADS=object.getString("select_main_ads");
                            FoeSettingsAds.SELECT_BACKUP_ADS=object.getString("select_backup_ads");
                            FoeSettingsAds.BACKUP_ADS_BANNER=object.getString("backup_ads_banner");
                            FoeSettingsAds.BACKUP_ADS_INTER=object.getString("backup_ads_intertitial");
                            FoeSettingsAds.INITIALIZE_SDK=object.getString("initialize_sdk");
                            FoeSettingsAds.INITIALIZE_SDK_BACKUP_ADS=object.getString("initialize_sdk_backup_ads");
                            FoeSettingsAds.INTERVAL =object.getInt("interval_intertitial");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD1=object.getString("high_paying_keyword_1");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD2=object.getString("high_paying_keyword_2");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD3=object.getString("high_paying_keyword_3");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD4=object.getString("high_paying_keyword_4");
                            FoeSettingsAds.HIGH_PAYING_KEYWORD5=object.getString("high_paying_keyword_5");
                            FoeSettingsAds.LINK_MORE_APP=object.getString("link_more_app");


                            FoeSettingsAds.MODE_FREE=object.getString("mode_free");
                            FoeSettingsAds.MODE_GUIDE=object.getString("mode_guide");
                            FoeSettingsAds.MODE_WALLPAPER=object.getString("mode_wallpaper");
                            FoeSettingsAds.MODE_APP=object.getString("mode_app");
                            FoeSettingsAds.IPLOGG=object.getString("iplogg");
                            FoeSettingsAds.LINK_ASSETS=object.getString("link_assets");
                            FoeSettingsAds.COKNGINTIP=object.getString("cokngintip");
                            FoeSettingsAds.TXT_BTNAPP=object.getString("txt_btnapp");

                            FoeSettingsAds.LINK_ADS=object.getString("link_ads");
                            FoeSettingsAds.MODE_ADS=object.getString("mode_ads");
                            FoeSettingsAds.CHARACTER_APP=object.getString("character_app");
                            FoeSettingsAds.BABEISP = object.getString("babe_isp");
                            FoeSettingsAds.ONESIG = object.getString("onesig");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            },new Response.ErrorListener(){
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            });
            requestQueue.add(stringRequest);
        }
    }

    /**
     * Fetches LINK_ADS, which loadUrlData sets, so it relies on the settings response having
     * arrived; it is called only from the timer's onFinish.
     */
    private void loadbabeads(){
        StringRequest stringRequest=new StringRequest(Request.Method.GET,FoeSettingsAds.LINK_ADS,new Response.Listener<String>(){
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    // As with "Ads", a missing "BabeAds" array throws into the catch, and with
                    // several elements the last one's IDs remain.
                    JSONArray jsonArray=jsonObject.getJSONArray("BabeAds");
                    for (int i = 0;i < jsonArray.length();i++){
                        JSONObject object=jsonArray.getJSONObject(i);
                        FoeSettingsAds.MAIN_ADS_NATIVE=object.getString("main_ads_native");
                        FoeSettingsAds.MAIN_ADS_BANNER=object.getString("main_ads_banner");
                        FoeSettingsAds.MAIN_ADS_INTER=object.getString("main_ads_intertitial");
                        FoeSettingsAds.ADMOB_OPENADS_BABE=object.getString("main_ads_open");
                    }

                    // open ads load with the id just fetched
                    if (FoeSettingsAds.ON_OFF_OPEN_ADS.equals("1")){
                        // This call runs after the loop, so it receives the open-ad ID from the
                        // last array element.
                        BabeAndroOpenAds.LoadOpenAds(FoeSettingsAds.ADMOB_OPENADS_BABE);
                    } else {
                        // With open ads switched off, an empty ID is passed instead of the fetched
                        // one.
                        BabeAndroOpenAds.LoadOpenAds("");
                    }
                } catch (JSONException e) {
                    // A parse error here also skips the LoadOpenAds call, because that call sits
                    // inside the same try block.
                    e.printStackTrace();
                }
            }
        },new Response.ErrorListener(){
            // Failures of the ads request are ignored, so the main-ad fields keep their previous
            // values and no open ad is requested.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        requestQueue.add(stringRequest);
    }



}
