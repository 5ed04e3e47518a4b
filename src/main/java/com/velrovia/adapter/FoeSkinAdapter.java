/*
 * Binds and counts rows from mFilteredList, which starts as the same object as webLists. The
 * filter builds a new list and swaps it in on publish, so webLists itself is never changed. A row
 * tap copies that skin's name, image and two install links into static fields, then starts
 * FoeDetailActivity with the adapter's context, which must therefore be able to start an activity.
 */
package com.velrovia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrovia.R;
import com.velrovia.activity.FoeDetailActivity;
import com.velrovia.model.FoeSkin;

import java.util.ArrayList;

/**
 * Lists the skins and supports search by name. Tapping one stores it in the static fields below,
 * which FoeDetailActivity and FoeDetailGuideActivity read, and opens its detail screen.
 */
public class FoeSkinAdapter extends RecyclerView.Adapter<FoeSkinAdapter.ViewHolder> {

    public Context context;
    private ArrayList<FoeSkin> webLists, mFilteredList;
    /**
     * Static, so the last tapped skin's values outlive this adapter. They stay null until the
     * first tap.
     */
    public static String nameimg;
    public static String urlmg;
    public static String urlSkin;
    public static String urlSkinB;

    public FoeSkinAdapter(ArrayList<FoeSkin> skinArrayList, Context context) {
        webLists = skinArrayList;
        mFilteredList = skinArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_skin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the listener set below reports the skin bound at this position.
        // Each bind replaces the listener, so a recycled row reports its new skin.
        final FoeSkin skin = mFilteredList.get(position);
        holder.txt_title.setText(skin.getName());
        Glide.with(context)
                .load(skin.getView())
                .centerCrop()
                .into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four are set before startActivity so they are in place when the new screen
                // is created.
                nameimg = skin.getName();
                urlmg = skin.getView();
                urlSkin = skin.getInstall();
                urlSkinB = skin.getInstallB();
                context.startActivity(new Intent(context, FoeDetailActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which covers an adapter built with a null list.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    // Case-insensitive substring match on the name; an empty query restores the full list.
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // An empty query returns the original list object itself. Example: "NINJA"
                // lowercases to "ninja", which is contained in "ninja hood" but not in "knight
                // armor", so only Ninja Hood is kept.
                ArrayList<FoeSkin> filteredList = webLists;
                if (!charString.isEmpty()) {
                    filteredList = new ArrayList<>();
                    for (FoeSkin skin : webLists) {
                        // Both sides are lowercased with the default locale. A skin with a null
                        // name would throw here.
                        if (skin.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(skin);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. Swapping the reference and calling notifyDataSetChanged
                // redraws every row from the new list.
                mFilteredList = (ArrayList<FoeSkin>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView txt_title;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            txt_title = v.findViewById(R.id.txt_title);
        }
    }
}
