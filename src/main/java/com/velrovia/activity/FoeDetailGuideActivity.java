/*
 * Shows the guide page for the current skin in an in-app WebView, loading the URL held in
 * FoeSkinAdapter.urlSkinB when the screen is created. It places a small banner chosen by
 * FoeSettingsAds.SELECT_ADS. Unlike the detail screen, it never checks MODE_ADS.
 */
package com.velrovia.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.babeads.BabeAndroBanner;
import com.velrovia.R;
import com.velrovia.adapter.FoeSkinAdapter;
import com.velrovia.config.FoeSettingsAds;

public class FoeDetailGuideActivity extends AppCompatActivity {
    private WebView mWebView;
    private RelativeLayout layAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_guide);

        // Read once at creation, so a change to the static field afterwards doesn't reload the
        // page.
        String urlSkin = FoeSkinAdapter.urlSkinB;

        mWebView = findViewById(R.id.webview);
        // With a plain WebViewClient set, links tapped in the page load inside this WebView
        // instead of being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(urlSkin);

        layAds = findViewById(R.id.layAds);
        //-----Ads Section-----
        switch (FoeSettingsAds.SELECT_ADS) {
            case "STARTAPP":
                //-----StartApp Banner-----
                BabeAndroBanner.SmallBannerStartApp(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
            case "ADMOB":
                //-----Admob Banner-----
                BabeAndroBanner.SmallBannerAdmob(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER, FoeSettingsAds.HIGH_PAYING_KEYWORD1,
                        FoeSettingsAds.HIGH_PAYING_KEYWORD2, FoeSettingsAds.HIGH_PAYING_KEYWORD3,
                        FoeSettingsAds.HIGH_PAYING_KEYWORD4, FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                break;
            case "GOOGLE-ADS":
                //-----Google Banner-----
                BabeAndroBanner.SmallBannerGoogleAds(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                //-----Facebook Banner-----
                BabeAndroBanner.SmallBannerFAN(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                //-----Unity Banner-----
                BabeAndroBanner.SmallBannerUnity(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
            case "IRON":
                //-----IronSource Banner-----
                BabeAndroBanner.SmallBannerIron(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                //-----Mopub Banner-----
                BabeAndroBanner.SmallBannerMopub(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                //-----Applovin Max Banner-----
                BabeAndroBanner.SmallBannerApplovinMax(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D":
                //-----Applovin Dis Banner-----
                BabeAndroBanner.SmallBannerApplovinDis(FoeDetailGuideActivity.this, layAds,
                        FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_BANNER,
                        FoeSettingsAds.BACKUP_ADS_BANNER);
                break;
        }
    }
}
