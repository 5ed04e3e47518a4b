/*
 * Binds free skin entries to RecyclerView rows with a name filter, and on a row tap asks for
 * confirmation and shows an interstitial ad. The lists and the tapped item's name, preview URL and
 * install URL live in static fields, so every instance shares them, and a newly constructed
 * adapter replaces the lists for all. A tap on the image, the button or the card copies the item's
 * fields into those statics and calls babeklik, which builds the dialog from them; choosing Yes
 * opens the install URL. getFilter swaps mFilteredList, which onBindViewHolder and getItemCount
 * read, while webLists keeps the full set.
 */
package com.velrovia.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.babeads.BabeAndroIntertitial;
import com.bumptech.glide.Glide;
import com.velrovia.R;
import com.velrovia.config.FoeSettingsAds;
import com.velrovia.model.FoeFreeSkin;

import java.util.ArrayList;

public class FoeFreeSkinAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide, dialogs, the clipboard and starting intents; showInterstitial also casts it
     * to Activity, so it must be one.
     */
    public Context context;
    /**
     * The rows currently shown; it starts as the same list object as webLists and is replaced by
     * publishResults.
     */
    public static ArrayList<FoeFreeSkin> mFilteredList;
    /**
     * Full list that the filter searches; only the constructor assigns it.
     */
    public static ArrayList<FoeFreeSkin> webLists;
    /**
     * Install URL of the last tapped item, read by openInstallUrl and copyInstallUrl.
     */
    public static String urlFreeSkin;
    /**
     * Name of the last tapped item, used as the dialog title and in its message.
     */
    public static String nameimg;
    public static String urlmg;
    /**
     * onCreateViewHolder builds a skin row only for this type; any other viewType gets the
     * progress layout.
     */
    private final int VIEW_ITEM = 0;

    /**
     * Both statics point at the given list, so before any filtering all items show.
     */
    public FoeFreeSkinAdapter(ArrayList<FoeFreeSkin> freeSkinArrayList, Context context) {
        webLists = freeSkinArrayList;
        mFilteredList = freeSkinArrayList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.list_free_skin, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            // position indexes mFilteredList, so after a search it refers to the filtered order,
            // not to webLists.
            final FoeFreeSkin freeSkin = mFilteredList.get(position);
            // For display only: every ".png" is removed, so "dragon.png" shows as "dragon", while
            // nameimg keeps the suffix.
            String nam = freeSkin.getName().replace(".png", "");
            ViewHolder vh = (ViewHolder) holder;
            vh.txt_title.setText(nam);
            vh.txt_type.setText(freeSkin.getType());
            // Loads the preview from getView(), cropped to fill the image view.
            Glide.with(context)
                    .load(freeSkin.getView())
                    .centerCrop()
                    .into(vh.imageView);

            // The three listeners do the same thing; the statics are set before babeklik because
            // the dialog and openInstallUrl read them, not the row.
            vh.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameimg = freeSkin.getName();
                    urlmg = freeSkin.getView();
                    urlFreeSkin = freeSkin.getInstall();
                    babeklik();
                }
            });

            vh.btskin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameimg = freeSkin.getName();
                    urlmg = freeSkin.getView();
                    urlFreeSkin = freeSkin.getInstall();
                    babeklik();
                }
            });

            vh.cd_klik.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameimg = freeSkin.getName();
                    urlmg = freeSkin.getView();
                    urlFreeSkin = freeSkin.getInstall();
                    babeklik();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null filtered list counts as zero rows.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    //filtering
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // An empty query returns webLists itself; otherwise a new list holds the items
                // whose name contains the query, ignoring case. Example: "dra" matches
                // "Dragon.png", and because names keep their extension, "png" matches rows whose
                // shown title lacks it.
                String charString = charSequence.toString();
                ArrayList<FoeFreeSkin> filteredList;

                if (charString.isEmpty()) {
                    filteredList = webLists;
                } else {
                    filteredList = new ArrayList<>();
                    for (FoeFreeSkin info : webLists) {
                        if (info.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(info);
                        }
                    }
                }

                // Only publishResults sets mFilteredList, so the rows change with the notify.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so the list swap and
                // notifyDataSetChanged happen where the RecyclerView reads them.
                mFilteredList = (ArrayList<FoeFreeSkin>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    // coding button click
    private void babeklik() {
        // Both the dialog and the interstitial are requested on every tap; whether an ad appears
        // is left to the call chosen in showInterstitial and its INTERVAL setting.
        getnotifskin();
        showInterstitial();
    }

    // codingan ambil nama icon
    private void getnotifskin () {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so Back or a touch outside does not close it; only Yes or No does.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_babe);
        builder.setTitle(nameimg);
        // Uses nameimg with its ".png" suffix, unlike the row title.
        builder.setMessage("Are you sure want to download this Maps Packs of " + nameimg + " ?");
        builder.setInverseBackgroundForced(true);

        //Yes
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the stored install URL; AlertDialog closes itself when a button is
                // clicked, so no dismiss is needed here.
                openInstallUrl();
            }
        });
        //No
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // coding for copy url
    private void copyInstallUrl() {
        // Puts urlFreeSkin on the clipboard as plain text and confirms with a toast showing the
        // URL; nothing happens if the service is unavailable.
        final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clipData = ClipData.newPlainText("label", urlFreeSkin);
        // Set it as primary clip data to copy text to system clipboard
        if (clipboardManager != null && clipData != null) {
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(context, "Already Copied --> " + urlFreeSkin, Toast.LENGTH_LONG).show();
        }
    }

    // coding for open web
    private void openInstallUrl() {
        // Hands the URL to any app that can view it, so the scheme and host of urlFreeSkin decide
        // which app opens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFreeSkin));
        context.startActivity(intent);
    }

    /**
     * Holds the views bound in onBindViewHolder; txt_type reads from the txt_cat id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView txt_title, txt_type;
        public Button btskin;
        public CardView cd_klik;

        public ViewHolder(View v) {
            super(v);

            imageView = v.findViewById(R.id.imageView);
            txt_title = v.findViewById(R.id.txt_title);
            txt_type = v.findViewById(R.id.txt_cat);
            btskin =v.findViewById(R.id.btskin);
            cd_klik = v.findViewById(R.id.cd_klik);
        }
    }

    /**
     * Carries no views of its own; it only wraps the progress layout.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }

    // coding intertitial ads
    public void showInterstitial() {

        // Chooses the interstitial call by SELECT_ADS and passes INTERVAL to each; the "-NB" cases
        // call the same methods as their counterparts without the suffix, and a value that matches
        // no case shows nothing.
        switch (FoeSettingsAds.SELECT_ADS) {

            case "ADMOB":
                // This branch alone adds the five keyword settings to the call.
                BabeAndroIntertitial.ShowIntertitialAdmob((Activity)context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL,
                        FoeSettingsAds.HIGH_PAYING_KEYWORD1, FoeSettingsAds.HIGH_PAYING_KEYWORD2, FoeSettingsAds.HIGH_PAYING_KEYWORD3,
                        FoeSettingsAds.HIGH_PAYING_KEYWORD4, FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                break;

            case "UNITY":
                BabeAndroIntertitial.ShowIntertitialUnity((Activity)context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER,FoeSettingsAds.INTERVAL);
                break;

            case "IRON":
                BabeAndroIntertitial.ShowIntertitialIron((Activity)context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "GOOGLE-ADS":
                BabeAndroIntertitial.ShowIntertitialGoogleAds((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "FACEBOOK":
                BabeAndroIntertitial.ShowIntertitialFAN((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "APPLOVIN-D":
                BabeAndroIntertitial.ShowIntertitialApplovinDis((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "MOPUB":
                BabeAndroIntertitial.ShowIntertitialMopub((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "STARTAPP":
                BabeAndroIntertitial.ShowIntertitialSartApp((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "APPLOVIN-M":
                BabeAndroIntertitial.ShowIntertitialApplovinMax((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "APPLOVIN-D-NB":
                BabeAndroIntertitial.ShowIntertitialApplovinDis((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;

            case "APPLOVIN-M-NB":
                BabeAndroIntertitial.ShowIntertitialApplovinMax((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS,
                        FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                break;
        }
    }
}
