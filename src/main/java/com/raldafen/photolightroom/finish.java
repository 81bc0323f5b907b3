/*
 * Result screen that shows the path received in the "pathSrc" extra and lets the user open that
 * file in another app. onCreate sets up a back-navigating toolbar and hides the open button when
 * the path names the Pictures directory itself. It also stores "show" = true in the "nova"
 * preferences, which MainActivity reads for its rate prompt, and shows the shared full-screen ad
 * once before clearing it. openWithChooser first tries a file URI and falls back to a FileProvider
 * content URI when the platform rejects the file URI.
 */
package com.raldafen.photolightroom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUriExposedException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.internal.ads.NullChecks;
import com.google.android.material.datepicker.BackClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.adapters.OpenFileClickListener;

public final class finish extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        View openFileButton = findViewById(R.id.openFile);
        TextView finish_path = findViewById(R.id.Text_Succed);
        Toolbar toolbar = findViewById(R.id.toolbar_finish);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        NullChecks.checkNotNull(actionBar);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar homeBar = getSupportActionBar();
        NullChecks.checkNotNull(homeBar);
        homeBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(4, this));
        // A missing "pathSrc" leaves the text empty, but new File(null) on the next line throws
        // NullPointerException, so the extra is required.
        finish_path.setText(getIntent().getStringExtra("pathSrc"));
        File mFile = new File(getIntent().getStringExtra("pathSrc"));
        // Only the last path segment is compared, e.g. /storage/emulated/0/Pictures hides the
        // button while /storage/emulated/0/Pictures/a.jpg keeps it.
        if (mFile.getName().equals(Environment.DIRECTORY_PICTURES)) {
            openFileButton.setVisibility(View.GONE);
        }
        openFileButton.setOnClickListener(new OpenFileClickListener(mFile, this));
        SharedPreferences prefs = getSharedPreferences("nova", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // apply() writes in the background; this is the flag MainActivity combines with "end"
        // before showing the rate prompt.
        editor.putBoolean("show", true);
        editor.apply();
        // The static slot is cleared right after show, so the ad appears at most once and
        // MainActivity.onResume can start another load.
        if (MainActivity.interstitialAd != null) {
            MainActivity.interstitialAd.show(finish.this);
            MainActivity.interstitialAd = null;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * From API 24, an intent carrying a file URI out of the app throws FileUriExposedException at
     * startActivity; the outer catch then builds a content URI under the authority
     * "<package>.provider".
     */
    public static void openWithChooser(File mFile, finish finish) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri photoURI = Uri.parse(mFile.getPath());
            photoURI = Uri.parse("file://" + photoURI.getPath());
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(photoURI, "image/*");
            try {
                finish.startActivity(Intent.createChooser(intent, mFile.getPath()));
            } catch (ActivityNotFoundException s) {
                Toast.makeText(finish.getApplicationContext(), "You don't have apps to run", Toast.LENGTH_SHORT).show();
            }
        } catch (FileUriExposedException e) {
            Uri uri = FileProvider.getUriForFile(finish.getApplicationContext(), finish.getApplicationContext().getPackageName() + ".provider", mFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "image/*");
            // The read grant lets the chosen app open the content URI without holding storage
            // permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            finish.startActivity(Intent.createChooser(intent, mFile.getPath()));
            Log.e("TAG", "Position: " + uri);
        }
    }

}
