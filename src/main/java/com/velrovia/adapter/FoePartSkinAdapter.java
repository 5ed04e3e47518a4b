/*
 * Binds a list of part images into list_part rows, each loaded by Glide with center cropping
 * through the context given at construction. The list is kept by reference and has no filter, so
 * the row count is simply its size. Later changes to it show only after a notify call on this
 * adapter.
 */
package com.velrovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrovia.R;
import com.velrovia.model.FoePartSkin;

import java.util.ArrayList;

/**
 * Shows the images of a skin's parts on the detail screen.
 */
public class FoePartSkinAdapter extends RecyclerView.Adapter<FoePartSkinAdapter.ViewHolder> {

    public Context context;
    private final ArrayList<FoePartSkin> webLists;

    public FoePartSkinAdapter(ArrayList<FoePartSkin> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_part, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide is tied to the stored context rather than to the row's view, so loads follow that
        // context's lifecycle.
        Glide.with(context)
                .load(webLists.get(position).getView())
                .centerCrop()
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return webLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
        }
    }
}
