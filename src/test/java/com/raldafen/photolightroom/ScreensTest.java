/*
 * Robolectric tests that drive the app's screens end to end: splash, home, the permission and
 * picker flow, the rate prompt, the menu, the crop editor and the finish screen. Each test builds
 * activities through the helpers below, reads what they started from the activity shadow, and
 * unwraps chooser intents to check the real target. Two pieces of process-wide state carry between
 * tests: the static MainActivity.interstitialAd and the StrictMode file-Uri flag, so clearStatics
 * resets both after every test. Within one test, the "nova" preferences persist across repeated
 * home() launches, which the rate-prompt test relies on. Delayed and posted main-thread work runs
 * only when a test idles the main looper.
 */
package com.raldafen.photolightroom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.raldafen.photolightroom.EditorTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.ads.LoadedAd;
import interstitial.FullScreenAd;
import mobileads.AdsInitializer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The store page address is built from the package name so the rate tests can compare it with
     * the data of the intents that are started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

    @After
    public void clearStatics() {
        // A held ad left by one test would make the create, resume and finish checks of another
        // test pass or fail for the wrong reason.
        MainActivity.interstitialAd = null;
        ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // fully on screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private MainActivity home() {
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private static Intent next(Activity a) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start and a second call sees the next one.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        return i;
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the intent the chooser wraps, after checking that the outer intent really is a
        // chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    private static void tapNavigation(Toolbar toolbar) {
        // The navigation icon is added to the Toolbar as an ImageButton child, so the first one
        // found is clicked; a toolbar without one fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    // The launcher splash shows its layout, initialises ads, opens home after 2.5 s.
    @Test
    public void splashInitialisesAdsThenOpensHome() {
        // The singleton flag is cleared so that the assertion below proves this splash launch, not
        // an earlier test, ran the initialisation.
        AdsInitializer ads = AdsInitializer.getInstance();
        ads.initialized = false;
        // Resolving the launcher intent from the package manager checks that the manifest makes
        // the splash the launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, launch);
        // The content frame holds the inflated layout as its first child, and that layout's first
        // child must be the title TextView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());
        assertTrue(ads.initialized);
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("Ads initialization completed.")));

        // At 2400 ms nothing has started yet; the extra 100 ms below reaches 2500 ms, so the home
        // start fires at exactly the 2.5 s mark and not earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Home shows toolbar as action bar, banner, select button; interstitial on create and on resume.
    @Test
    public void homeShowsBarsAndLoadsInterstitials() {
        // Only create() runs here, which shows the interstitial is requested in onCreate, before
        // any resume.
        var controller = Robolectric.buildActivity(MainActivity.class).create();
        assertNotNull(MainActivity.interstitialAd);
        MainActivity home = controller.start().postCreate(null).resume().visible().get();
        // Idling runs work the lifecycle posted, such as banner and menu setup, before the views
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = home.findViewById(R.id.Toolbar);
        assertNotNull(home.getSupportActionBar());
        assertNotNull(toolbar.getMenu().findItem(R.id.Rate));
        // A non-null request on the banner means loadAd was called on it.
        assertNotNull(((AdView) home.findViewById(R.id.adView)).request);
        assertTrue(home.findViewById(R.id.btn_select).isShown());

        // Resuming with an ad already held keeps the same instance; only after the field is
        // cleared does resume load a new one.
        FullScreenAd held = MainActivity.interstitialAd;
        controller.pause().resume();
        assertSame(held, MainActivity.interstitialAd);
        MainActivity.interstitialAd = null;
        controller.pause().resume();
        assertNotNull(MainActivity.interstitialAd);
    }

    // Select asks permissions; grant -> picker; pick -> editor; denial -> settings + toast.
    @Test
    public void selectAsksPermissionsThenPicksOrOpensSettings() {
        MainActivity home = home();
        home.findViewById(R.id.btn_select).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Both the request code and the order of the three permissions are fixed, since
        // assertArrayEquals compares element by element.
        assertEquals(100, request.requestCode);
        String[] perms = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.MANAGE_MEDIA};
        assertArrayEquals(perms, request.requestedPermissions);

        // Zeros are PERMISSION_GRANTED, so all three granted opens the image picker (code 111)
        // wrapped in a chooser.
        home.onRequestPermissionsResult(100, perms, new int[]{0, 0, 0});
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(111, picker.requestCode);
        Intent pick = chosen(picker.intent);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The picked Uri reaches the editor as a string extra, not as the intent's data.
        home.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(uri));
        Intent edit = next(home);
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(uri.toString(), edit.getStringExtra("image_uri"));

        // -1 is PERMISSION_DENIED; a denial opens this app's details settings page and shows a
        // toast instead of the picker.
        home.onRequestPermissionsResult(100, perms, new int[]{-1, -1, -1});
        Intent settings = next(home);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertEquals("Cannot start without permissions", ShadowToast.getTextOfLatestToast());

        // With read, write and camera already held, select opens the picker at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity held = home();
        held.findViewById(R.id.btn_select).performClick();
        picker = shadowOf(held).getNextStartedActivityForResult();
        assertEquals(111, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, chosen(picker.intent).getAction());
    }

    // Rate prompt after a save; its button and its view open the store and stop the prompt.
    @Test
    public void ratePromptAfterSaveUntilRated() {
        // Mode 0 is MODE_PRIVATE; a first launch with no "show" flag shows no dialog.
        SharedPreferences prefs = app.getSharedPreferences("nova", 0);
        home();
        assertNull(ShadowDialog.getLatestDialog());

        // commit() writes synchronously, so the next launch reads the flag.
        prefs.edit().putBoolean("show", true).commit();
        MainActivity home = home();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(store, next(home).getDataString());
        // The default of true makes this pass only if the click really wrote "end" as false.
        assertFalse(prefs.getBoolean("end", true));
        home();
        // With "end" false the prompt stays off: the latest dialog is still the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Setting "end" back to true re-arms the prompt while "show" is still true.
        prefs.edit().putBoolean("end", true).commit();
        home = home();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(second != dialog && second.isShowing());
        ArrayList<View> views = new ArrayList<>();
        // The rate text is found inside the dialog's own view tree; clicking that view acts like
        // the positive button and also dismisses the dialog.
        second.getWindow().getDecorView().findViewsWithText(views, app.getString(R.string.tap_to_rate), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        assertEquals(store, next(home).getDataString());
        assertFalse(prefs.getBoolean("end", true));
        assertFalse(second.isShowing());
    }

    // Menu Rate, Share, Support; Back goes to the launcher home.
    @Test
    public void menuItemsAndBack() {
        MainActivity home = home();
        // Rate reports the item as handled and opens the store page with ACTION_VIEW.
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.Rate)));
        Intent rate = next(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        // Share wraps a plain-text send, whose body contains the recommend string, in a chooser.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent send = chosen(next(home));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.let_recommend)));

        // Support starts an e-mail intent typed message/rfc822 with exactly one recipient.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.support));
        Intent mail = next(home);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@nova.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Back sends the user to the launcher home screen rather than finishing the activity.
        home.onBackPressed();
        Intent launcher = next(home);
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(home.isFinishing());
    }

    // Crop shows the image, flips, rotates, goes back, saves through MediaStore to finish.
    @Test
    public void cropFlipRotateBackAndSave() throws Exception {
        // Presets the cropper's static maximum texture size to 2048 before any image loads; the
        // 40×30 test image is far below it, so its width stays 40.
        java.lang.reflect.Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        File png = new File(app.getCacheDir(), "shot.png");
        // ImageIO writes a real PNG file, so the cropper decodes actual image data.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        Intent intent = new Intent(app, Crop.class).setData(Uri.fromFile(png));
        Crop crop = start(Crop.class, intent);
        // The cropper loads images asynchronously, so the test polls until the image bounds are
        // known.
        waitFor(() -> crop.cropImageView.getWholeImageRect() != null);
        assertEquals(40, crop.cropImageView.getWholeImageRect().width());

        crop.findViewById(R.id.flip).performClick();
        assertTrue(crop.cropImageView.isFlippedHorizontally());
        crop.findViewById(R.id.flip).performClick();
        assertFalse(crop.cropImageView.isFlippedHorizontally());
        // One left turn leaves Crop's counter at -90, while the view normalises it to 270 (-90 +
        // 360); two right turns then give -90 + 90 + 90 = 90 in both.
        crop.findViewById(R.id.left).performClick();
        assertEquals(-90, crop.rotatedDegrees);
        assertEquals(270, crop.cropImageView.getRotatedDegrees());
        crop.findViewById(R.id.right).performClick();
        crop.findViewById(R.id.right).performClick();
        assertEquals(90, crop.rotatedDegrees);
        assertEquals(90, crop.cropImageView.getRotatedDegrees());

        // The fake MediaStore's first entry is .../1; its stream is kept here.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes written to the first MediaStore entry are captured here so the saved image can be
        // checked.
        shadowOf(crop.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        crop.findViewById(R.id.btnSave).performClick();
        // A progress dialog is showing while the save runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Peeking does not consume the intent, so next() can still take it below.
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        Intent done = next(crop);
        assertEquals(finish.class.getName(), done.getComponent().getClassName());
        // Exactly one image is inserted, under Pictures as image/png, and the finish screen
        // receives a path ending in that display name.
        List<ContentValues> inserts = shadowOf(crop.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).map(s -> s.getContentValues()).toList();
        assertEquals(1, inserts.size());
        assertEquals("Pictures", inserts.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", inserts.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        String name = inserts.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        assertTrue(done.getStringExtra("pathSrc").endsWith("/Pictures/" + name));
        // A PNG file starts with 0x89 followed by the letters PNG, so bytes 1 to 3 are checked.
        assertEquals("PNG", new String(saved.toByteArray(), 1, 3));
        assertTrue(crop.isFinishing());

        Crop other = start(Crop.class, intent);
        // Leaving through the navigation button finishes the crop screen without saving.
        tapNavigation(other.findViewById(R.id.toolbarCrop));
        assertTrue(other.isFinishing());

        // A .jpeg picture is saved as JPEG data (the fake MediaStore's second entry).
        File jpeg = new File(app.getCacheDir(), "shot.jpeg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Crop third = start(Crop.class, new Intent(app, Crop.class).setData(Uri.fromFile(jpeg)));
        waitFor(() -> third.cropImageView.getWholeImageRect() != null);
        ByteArrayOutputStream savedJpeg = new ByteArrayOutputStream();
        shadowOf(third.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), savedJpeg);
        third.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shadowOf(third).peekNextStartedActivity() != null);
        // The first two bytes are combined big-endian: 0xFF << 8 | 0xD8 gives 0xFFD8, the JPEG
        // start-of-image marker.
        assertEquals(0xFFD8, ((savedJpeg.toByteArray()[0] & 0xFF) << 8) | (savedJpeg.toByteArray()[1] & 0xFF));
    }

    // Finish shows the path, sets "show", opens the file, shows the held ad once, goes back.
    @Test
    public void finishShowsPathOpensFileShowsAdAndGoesBack() {
        FullScreenAd ad = new LoadedAd("test");
        MainActivity.interstitialAd = ad;
        File file = new File(app.getCacheDir(), "saved.png");
        // The file itself is never created; only the path string is passed to the finish screen.
        finish done = start(finish.class, new Intent(app, finish.class).putExtra("pathSrc", file.getPath()));
        assertEquals(file.getPath(), ((TextView) done.findViewById(R.id.Text_Succed)).getText().toString());
        // Setting "show" is what arms the rate prompt on the next home launch.
        assertTrue(app.getSharedPreferences("nova", 0).getBoolean("show", false));
        // The held ad is shown on create and the static field is then cleared, so it is shown only
        // once.
        assertTrue(ad.shown);
        assertNull(MainActivity.interstitialAd);

        View open = done.findViewById(R.id.openFile);
        // The open button is visible for a path that ends in a file name; a folder path hides it,
        // as the last check below shows.
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        Intent view = chosen(next(done));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals(Uri.fromFile(file), view.getData());
        // Apps targeting API 24+ run with this on: the file:// Uri throws and the FileProvider Uri is used.
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        open.performClick();
        view = chosen(next(done));
        assertEquals("image/*", view.getType());
        // The provider authority is the package name plus ".provider", and the cache directory
        // appears under the segment "cache".
        assertEquals("content://" + app.getPackageName() + ".provider/cache/saved.png", view.getDataString());

        tapNavigation(done.findViewById(R.id.toolbar_finish));
        assertTrue(done.isFinishing());

        finish dir = start(finish.class, new Intent(app, finish.class).putExtra("pathSrc", "/sdcard/Pictures"));
        assertEquals(View.GONE, dir.findViewById(R.id.openFile).getVisibility());
    }
}
