/*
 * Shows a grid of wallpapers in a RecyclerView and loads each item's image with Glide. A tap opens
 * FoeDetailWallpaperActivity and then requests an interstitial chosen by
 * FoeSettingsAds.SELECT_ADS. The full list and the shown list are static, so every adapter
 * instance shares them and each constructor call resets both. getFilter narrows the shown list by
 * a case-insensitive substring match on each wallpaper's getView() string. Its publishResults
 * swaps mFilteredList and redraws, so binding and getItemCount read whatever the last filter pass
 * published.
 */
package com.velrovia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.babeads.BabeAndroIntertitial;
import com.bumptech.glide.Glide;
import com.velrovia.R;
import com.velrovia.activity.FoeDetailWallpaperActivity;
import com.velrovia.config.FoeSettingsAds;
import com.velrovia.model.FoeWallpaper;

import java.util.ArrayList;

public class FoeWallpaperAdapter extends RecyclerView.Adapter {

    /**
     * Both lists start as the same reference. Filtering with text replaces mFilteredList with a
     * new list while webLists stays the unfiltered source, and an empty constraint points
     * mFilteredList back at webLists.
     */
    public static ArrayList<FoeWallpaper> webLists, mFilteredList;
    public Context context;
    public static String filter_guide;
    public static String nameimg;
    /**
     * Compared against viewType in onCreateViewHolder to choose between the wallpaper layout and
     * the progress layout.
     */
    private final int VIEW_ITEM = 0;


    public FoeWallpaperAdapter(ArrayList<FoeWallpaper> webLists, Context context) {

        // Writing the static fields means a new adapter replaces the lists seen by any earlier
        // adapter instance.
        FoeWallpaperAdapter.webLists = webLists;
        FoeWallpaperAdapter.mFilteredList = webLists;
        this.context = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wall, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(v);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ViewHolder) {
            // position indexes the filtered list, so after a search it can differ from the
            // wallpaper's index in webLists; with webLists [a, b, c] and only c matching, c binds
            // at position 0.
            final FoeWallpaper wallpaper = mFilteredList.get(position);

            // getView() supplies the image source, and centerCrop fills the item's ImageView,
            // trimming any overflow.
            Glide.with(context)
                    .load(wallpaper.getView())
                    .centerCrop()
                    .into(((ViewHolder) holder).imageView);
            ((ViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                        // The position captured at bind time is sent as the "position" extra, so
                        // it refers to mFilteredList as it was when this item was bound.
                        Intent intent = new Intent(context, FoeDetailWallpaperActivity.class);
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                        // The detail screen is started before the interstitial is requested, so a
                        // SELECT_ADS value matching no case shows no ad while the activity still
                        // opens. Every branch casts context to Activity, so the adapter must be
                        // built with an Activity context or a tap throws ClassCastException.
                        switch (FoeSettingsAds.SELECT_ADS) {
                            case "ADMOB":
                                // Only this call also receives the five keyword fields; every
                                // branch passes the backup provider, both interstitial unit IDs
                                // and INTERVAL.
                                BabeAndroIntertitial.ShowIntertitialAdmob((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL, FoeSettingsAds.HIGH_PAYING_KEYWORD1, FoeSettingsAds.HIGH_PAYING_KEYWORD2, FoeSettingsAds.HIGH_PAYING_KEYWORD3, FoeSettingsAds.HIGH_PAYING_KEYWORD4, FoeSettingsAds.HIGH_PAYING_KEYWORD5);
                                break;
                            case "GOOGLE-ADS":
                                BabeAndroIntertitial.ShowIntertitialGoogleAds((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            case "UNITY":
                                BabeAndroIntertitial.ShowIntertitialUnity((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            case "MOPUB":
                                BabeAndroIntertitial.ShowIntertitialMopub((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            case "APPLOVIN-D":
                                BabeAndroIntertitial.ShowIntertitialApplovinDis((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            case "APPLOVIN-M":
                                BabeAndroIntertitial.ShowIntertitialApplovinMax((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            // The -NB names reuse the same helper calls as their plain
                            // counterparts.
                            case "APPLOVIN-D-NB":
                                BabeAndroIntertitial.ShowIntertitialApplovinDis((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);

                                break;
                            case "APPLOVIN-M-NB":
                                BabeAndroIntertitial.ShowIntertitialApplovinMax((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            case "FACEBOOK":
                                BabeAndroIntertitial.ShowIntertitialFAN((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            case "STARTAPP":
                                BabeAndroIntertitial.ShowIntertitialSartApp((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                            case "IRON":
                                BabeAndroIntertitial.ShowIntertitialIron((Activity) context, FoeSettingsAds.SELECT_BACKUP_ADS, FoeSettingsAds.MAIN_ADS_INTER, FoeSettingsAds.BACKUP_ADS_INTER, FoeSettingsAds.INTERVAL);
                                break;
                        }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null filtered list counts as empty rather than throwing.
        return (mFilteredList == null) ? 0 : mFilteredList.size();
    }

    /**
     * Each call creates a fresh Filter; Android's Filter runs performFiltering on a worker thread
     * and publishResults on the UI thread.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A null constraint throws here.
                String charString = charSequence.toString();
                ArrayList<FoeWallpaper> filteredList;
                // An empty constraint restores the full list without copying it.
                if (charString.isEmpty()) {
                    filteredList = webLists;
                } else {
                    filteredList = new ArrayList<>();
                    for (FoeWallpaper wallpaper : webLists) {

                        // Both sides are lowercased with the default locale, so "Sky" matches a
                        // getView() value containing "sky_blue"; a null getView() throws here.
                        if (wallpaper.getView().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(wallpaper);
                        }
                    }
                }
                // mFilteredList is left alone on this worker thread; publishResults sets it on
                // the UI thread, followed by notifyDataSetChanged.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast is unchecked, and it holds because performFiltering only stores an
                // ArrayList<FoeWallpaper> in values.
                mFilteredList = (ArrayList<FoeWallpaper>) filterResults.values;
                notifyDataSetChanged();

            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }


}
