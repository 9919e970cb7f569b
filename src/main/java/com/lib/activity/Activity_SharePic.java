/*
 * Captures the path from AppConfig.imagePath once, at creation, and shows the decoded picture. The
 * send button wraps that same file in a content URI and opens the system chooser.
 */
package com.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.master.photosuit.R;

import java.io.File;

import common.AppConfig;

/**
 * Shows the picture at AppConfig.imagePath and offers it to other apps.
 */
public class Activity_SharePic extends Activity {
    public ImageView sharedImageView;
    public String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_pic);
        // The path is read only once, so later changes to AppConfig.imagePath do not reach this
        // screen.
        path = AppConfig.imagePath;
        sharedImageView = findViewById(R.id.share_pic_image);
        // decodeFile returns null for a missing or unreadable file, which leaves the view empty.
        sharedImageView.setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.share_pic_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePicture();
            }
        });
    }

    /**
     * Hands the PNG to the chooser through the app's file provider, since file:// URIs may not
     * leave the app.
     */
    public void sharePicture() {
        // The authority must match the provider declared in the manifest; a file outside that
        // provider's configured paths makes this throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
