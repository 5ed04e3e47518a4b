/*
 * Opens one wallpaper full screen. It reads the "position" extra, falls back to 0 when it is
 * absent, looks that index up in FoeWallpaperAdapter's static filtered list as that list stands
 * now, and has Glide scale the image to fit.
 */
package com.velrovia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.velrovia.R;
import com.velrovia.adapter.FoeWallpaperAdapter;

/**
 * Shows, full size, the wallpaper at the "position" extra of FoeWallpaperAdapter's filtered list.
 */
public class FoeDetailWallpaperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_wallpaper);

        int position = getIntent().getIntExtra("position", 0);
        ImageView imageView = findViewById(R.id.imageView);
        Glide.with(this)
                .load(FoeWallpaperAdapter.mFilteredList.get(position).getView())
                .fitCenter()
                .into(imageView);
    }

    /**
     * The View parameter fits the signature a layout onClick handler needs, and the method only
     * closes the screen.
     */
    public void finish(View view) {
        finish();
    }
}
