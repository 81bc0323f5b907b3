/*
 * Main screen: the user picks a gallery image here and it is handed to the image editor. Tapping
 * the select button checks storage and camera permissions. If any are missing it requests a set
 * chosen by API level under code 100, and onRequestPermissionsResult then opens the picker or
 * sends the user to the app settings page. The picked image comes back in onActivityResult under
 * pickRequestCode and goes to ImageEditActivity as a string extra. onCreate also builds the view
 * holder, may show a rate dialog based on two flags in the "nova" preferences, and starts a banner
 * and a full-screen ad load.
 */
package com.raldafen.photolightroom;

import static android.os.Build.VERSION.SDK_INT;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import kotlin.text.StringsKt;
import com.google.android.gms.internal.ads.NullChecks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;
import ui.ProgressViews;
import androidx.appcompat.app.AlertDialog;

import interstitial.FullScreenAd;

import builders.RequestBuilder;

import layouts.MainViews;

import app.adapters.InterstitialLoadCallback;

import app.util.PrefsHelper;

import results.ResultHandler;

import androidx.viewbinding.ViewBindings;

import share.ShareManager;

import adsdk.AdRequestData;
import adsdk.BannerAdView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dialogs.RateLaterListener;
import app.dialogs.RateSubmitListener;

public final class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Elapsed-realtime milliseconds, starting at 0; written only in onRequestPermissionsResult,
     * and only when at least 1000 ms have passed since the stored value.
     */
    public long lastClickTime;

    /**
     * Static, so it is shared with finish, which shows it once and sets it back to null; while it
     * is null, onResume here starts a new load.
     */
    public static FullScreenAd interstitialAd;
    /**
     * View holder assembled by hand in onCreate; it is null until onCreate runs.
     */
    public MainViews binding;
    /**
     * Request code used by all three picker launches and checked in onActivityResult; it differs
     * from the 100 used for permission requests, so the two results cannot be confused.
     */
    public final int pickRequestCode = 111;

    public final int defaultMode=1;
    @Override
    public void onClick(View v) {
        NullChecks.checkNotNull(v);
        // Only the select button is handled. With every permission held, or below API 23, the
        // picker opens at once.
        if (v.getId() == R.id.btn_select) {
            if (SDK_INT >= Build.VERSION_CODES.M) {
                // The check covers read storage, write storage and camera, but the set actually
                // requested below depends on the API level; all requests use code 100, which
                // onRequestPermissionsResult filters on.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    // Newest level first: 33 and up asks for READ_MEDIA_IMAGES, 31–32 for
                    // READ_EXTERNAL_STORAGE, 29–30 for both storage permissions, each with
                    // ACCESS_MEDIA_LOCATION; 31 and up also add MANAGE_MEDIA, and 23–28 get the
                    // two storage permissions alone.
                    if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.MANAGE_MEDIA}, 100);
                    } else if (SDK_INT >= Build.VERSION_CODES.S) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.MANAGE_MEDIA}, 100);
                    } else if (SDK_INT >= Build.VERSION_CODES.Q) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION}, 100);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                    }
                } else {
                    // An ACTION_PICK for any image type is wrapped in a chooser; the chosen item
                    // returns through onActivityResult, not through the launcher registered in
                    // onCreate.
                    startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"), "Select Picture"), pickRequestCode);
                }


            } else {
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"), "Select Picture"), pickRequestCode);
            }
        }
    }


    /**
     * Steps run in this order: bind views, set the toolbar, maybe show the rate dialog, start ad
     * loads, and only then attach the select button's click listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views, failing on the first one that is missing.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.Toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.Toolbar)));
        }
        AdView bannerView = (AdView) ViewBindings.findChildViewById(root, R.id.adView);
        if (bannerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.adView)));
        }
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appbar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.appbar)));
        }
        MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_select);
        if (selectButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_select)));
        }
        // pbText and progressBar are searched only inside the llProgressBar subtree, so the layout
        // must nest them under it.
        View progressRoot = ViewBindings.findChildViewById(root, R.id.llProgressBar);
        if (progressRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llProgressBar)));
        }
        TextView progressText = (TextView) ViewBindings.findChildViewById(progressRoot, R.id.pbText);
        if (progressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(progressRoot.getResources().getResourceName(R.id.pbText)));
        }
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(progressRoot, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(progressRoot.getResources().getResourceName(R.id.progressBar)));
        }
        ProgressViews progressViews = new ProgressViews((LinearLayout) progressRoot, progressText, progressBar, 25, 0);
        // The inflated root is cast to CoordinatorLayout, so activity_main's top element must be
        // one; that same root becomes the content view.
        CoordinatorLayout coordinator = (CoordinatorLayout) root;
        binding = new MainViews(coordinator, toolbar, bannerView, appBar, selectButton, progressViews);
        setContentView(coordinator);

        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place its
        // items there.
        setSupportActionBar((Toolbar) binding.toolbar);




        ShareManager shareManager = new ShareManager(20);
        PrefsHelper prefsHelper = new PrefsHelper();

        // Mode 0 is MODE_PRIVATE; the same "nova" file is written by finish, which sets "show" to
        // true.
        prefsHelper.prefs = getSharedPreferences("nova", 0);
        LayoutInflater li = LayoutInflater.from(this);
        View vv = li.inflate(R.layout.rate_us, null);
        // The dialog needs both flags true: "show" defaults to false and is set by finish, "end"
        // defaults to true, so a fresh install shows no prompt until finish has run once.
        boolean hasRatedOnce = ((SharedPreferences) prefsHelper.prefs).getBoolean("show", false);
        boolean hasAcceptedRate = ((SharedPreferences) prefsHelper.prefs).getBoolean("end", true);
        if (hasRatedOnce && hasAcceptedRate) {
            // Prompt the user to rate the app
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.rate_us));
            alert.setMessage(getString(R.string.Please_rate));
            alert.setView(vv);
            // The positive button and the custom view's click share one ShareManager and
            // PrefsHelper; the view's listener is attached after create() because it receives the
            // dialog instance.
            alert.setPositiveButton(getString(R.string.rate_us), new RateLaterListener(shareManager, prefsHelper, MainActivity.this));
            AlertDialog dialog = alert.create();
            dialog.show();
            vv.setOnClickListener(new RateSubmitListener( shareManager, prefsHelper, MainActivity.this,dialog));
        }


        // Looked up again by ID rather than taken from binding; it is the same banner view.
        BannerAdView adView = (AdView) findViewById(R.id.adView);

        RequestBuilder builder = new RequestBuilder(26);
        // One request object serves both the banner and the full-screen ad load.
        AdRequestData adRequest = new AdRequestData(builder);
        adView.loadAd(adRequest);

        String adId = getString(R.string.Admob_adUnitId);

        // The load result goes to InterstitialLoadCallback with argument 0; onResume passes 1
        // instead.
        FullScreenAd.load(this, adId, adRequest, new InterstitialLoadCallback(0));

        // Registration happens in onCreate, as the activity result API requires it before the
        // activity starts; the returned launcher is not stored.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(4, this));
        ((MaterialButton) binding.selectButton).setOnClickListener(this);

    }

    /**
     * Only code 100 is handled, and only grantResults[0] decides, so a grant of the first
     * requested permission opens the picker even if later ones are denied; an empty array, as on a
     * cancelled request, counts as denied.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission", "Granted");
                // Remember when the picker was last opened.
                if (SystemClock.elapsedRealtime() - lastClickTime >= 1000L) {
                    lastClickTime = SystemClock.elapsedRealtime();
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), pickRequestCode);

            } else {
                Log.e("Permission", "Denied");
                try {
                    // On denial the app's system details page is opened so permissions can be
                    // granted by hand; a RuntimeException from startActivity is swallowed, and the
                    // toast shows either way.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The package URI built from this app's own name selects which app's settings
                    // page opens.
                    Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                    intent.setData(uri);
                    this.startActivity(intent);

                } catch (RuntimeException ignored) {

                }
                Toast.makeText(getApplicationContext(), "Cannot start without permissions", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Only the static field is checked, so every resume starts a load until something sets
     * interstitialAd, for example after finish has shown and cleared it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (interstitialAd == null) {
            RequestBuilder builder = new RequestBuilder(26);
            AdRequestData adRequest = new AdRequestData(builder);
            String adId = getString(R.string.Admob_adUnitId);

            FullScreenAd.load(this, adId, adRequest, new InterstitialLoadCallback(1));
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is RESULT_OK; cancelled picks, other request codes and null data are ignored.
        if (resultCode == -1 && requestCode == pickRequestCode && data != null) {
            try {
                final Uri imageUri = data.getData();
                // A pick with no data URI ends in the NullPointerException catch below, which only
                // prints the trace and leaves the user on this screen.
                NullChecks.checkNotNull(imageUri);
                Intent intent1 = new Intent(MainActivity.this, ImageEditActivity.class);
                // The URI travels as a string under "image_uri", so the editor has to parse it
                // back into a Uri.
                intent1.putExtra("image_uri", imageUri.toString());
                startActivity(intent1);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * super is not called, so back never finishes this activity; it brings the home screen to the
     * front instead.
     */
    @Override
    public final void onBackPressed() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Every path, including unmatched IDs, returns true, so no item is passed on to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == R.id.Rate) {
            try {
                final String appPackageName = this.getPackageName();
                // Opens the store page for this app's own package name; a failure is logged with
                // its cause, which may be null.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(rateIntent);
            } catch (RuntimeException e) {
                Log.e("TAG", "onOptionsItemSelected: ", e.getCause());
            }
        } else if (itemId == R.id.share) {
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                // The nested trimIndent calls drop the blank first lines and shared indentation,
                // leaving roughly the recommend text, a space, the store link and a trailing
                // space; this link uses a fixed package ID, unlike the Rate branch.
                String shareMessage = StringsKt.trimIndent("\n" +
                        "                      " + StringsKt.trimIndent("\n                     " + getString(R.string.let_recommend) + " ") + "https://play.google.com/store/apps/details?id=com.nova.photolightroom" + " ");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            } catch (Exception e) {
            }
        } else if (itemId == R.id.support) {
            // The mail MIME type asks for mail handlers; with none installed, the
            // ActivityNotFoundException is dropped without a message.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@nova.example"});

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - Feedback");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.setType("message/rfc822");
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
            }
        }

        return true;
    }

}
