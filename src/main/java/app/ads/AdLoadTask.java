/*
 * Runs one of two background jobs, chosen by the constructor used. With a loader, it waits briefly
 * for pending ad data, builds a query string from the loader's query info and hands the URL to the
 * loader's web view. With an editing screen, it shrinks a bitmap into the screen's processed
 * bitmap, then redraws the image view with the selected filter. doInBackground and onPostExecute
 * both branch on the same mode, so the target's type must match that mode.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.NullChecks;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.vf;
import com.raldafen.photolightroom.ImageEditActivity;

import query.AdQueryInfo;

import databinding.ActivityBinding;
import androidx.core.graphics.BitmapKt;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdLoadTask extends AsyncTask<Object, Object, Object> {

    /**
     * Either the loader or the editing screen; each branch casts it back to the type its
     * constructor took, so target and mode must be paired by those constructors.
     */
    public final Object target;

    // 0 builds the ad page URL for the web view, 1 prepares the edited image preview.
    public final int mode;

    public AdLoadTask(AdWebViewLoader task) {
        mode = 0;
        target = task;
    }

    public AdLoadTask(ImageEditActivity context) {
        mode = 1;
        target = context;
    }

    @Override
    public final Object doInBackground(Object... params) {
        switch (mode) {
            case 0: {
                try {
                    AdWebViewLoader t = (AdWebViewLoader) target;
                    // Waits at most 1000 ms; on interruption, failure or timeout the exception
                    // goes to us.h and adData keeps what it held before, possibly null, which
                    // skips the rewrite below.
                    t.adData = (h9) t.adDataFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    us.h("", e);
                }
                AdWebViewLoader t = (AdWebViewLoader) target;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) vf.d.m());
                AdQueryInfo adRequest = t.queryInfo;
                builder.appendQueryParameter("query", (String) adRequest.query);
                builder.appendQueryParameter("pubId", (String) adRequest.publisherId);
                builder.appendQueryParameter("mappver", (String) adRequest.appVersion);
                Map<String, String> parameters = (Map<String, String>) adRequest.extraParameters;
                for (String str : parameters.keySet()) {
                    builder.appendQueryParameter(str, parameters.get(str));
                }
                Uri uri = builder.build();
                h9 adData = t.adData;
                if (adData != null) {
                    try {
                        Context context = t.context;
                        // With ad data present, the built URI is passed to h9.c with a value taken
                        // from that data for this context; if i9 is thrown, the unmodified URI is
                        // kept.
                        uri = h9.c(uri, adData.b.h(context));
                    } catch (i9 e) {
                        us.h("Unable to process ad data", e);
                    }
                }
                // Only the encoded query is used, appended after '#' to the loader's base URL, so
                // the scheme and path are dropped; query shoes and pubId p1 give base +
                // "#query=shoes&pubId=p1&mappver=..." plus any extras.
                return t.getBaseUrl() + "#" + uri.getEncodedQuery();
            }
            default: {
                NullChecks.checkNotNullParameter(params, "params");
                try {
                    ImageEditActivity context = (ImageEditActivity) target;
                    Bitmap bitmap = (Bitmap) params[0];
                    NullChecks.checkNotNull(bitmap);
                    // Halves each side with filtering, so 1000x800 becomes 500x400; integer
                    // division turns a 1-pixel side into 0, which makes scaling throw into the
                    // catch below.
                    Bitmap scaled = BitmapKt.scale(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    scaled.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                    // Set before the aspect checks so a square image, or a failing
                    // extractThumbnail, still leaves the half-size bitmap here.
                    context.processedBitmap = scaled;
                    // Non-square images are cropped and scaled by extractThumbnail to the current
                    // bitmap's width and height; only an exactly square current bitmap keeps the
                    // half-size result.
                    if (((ImageEditActivity) target).getCurrentBitmap().getWidth() > ((ImageEditActivity) target).getCurrentBitmap().getHeight()) {
                        ((ImageEditActivity) target).processedBitmap = ThumbnailUtils.extractThumbnail(scaled, ((ImageEditActivity) target).getCurrentBitmap().getWidth(), ((ImageEditActivity) target).getCurrentBitmap().getHeight(), 2);
                    } else if (((ImageEditActivity) target).getCurrentBitmap().getWidth() >= ((ImageEditActivity) target).getCurrentBitmap().getHeight()) {
                        ((ImageEditActivity) target).processedBitmap = scaled;
                    } else {
                        ((ImageEditActivity) target).processedBitmap = ThumbnailUtils.extractThumbnail(scaled, ((ImageEditActivity) target).getCurrentBitmap().getWidth(), ((ImageEditActivity) target).getCurrentBitmap().getHeight(), 2);
                    }
                } catch (RuntimeException e) {
                }
                // Any RuntimeException above is swallowed, so this returns whatever
                // processedBitmap holds now, which may be an older value.
                return ((ImageEditActivity) target).processedBitmap;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0: {
                String str = (String) obj;
                AdWebViewLoader t = (AdWebViewLoader) target;
                WebView webView = t.webView;
                if (webView != null && str != null) {
                    webView.loadUrl(str);
                    return;
                }
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                super.onPostExecute(bitmap);
                try {
                    dc renderer = new dc((ImageEditActivity) target);
                    // The renderer draws the blend over the current bitmap, which stays the
                    // picture being edited.
                    renderer.d(((ImageEditActivity) target).getCurrentBitmap());
                    // A filter is built from the filterTypes entry at filterIndex only when a
                    // processed bitmap exists; otherwise c receives null.
                    renderer.c(((ImageEditActivity) target).processedBitmap != null ? ImageEditActivity.createFilter((ImageEditActivity) target, ((ImageEditActivity) target).filterTypes[((ImageEditActivity) target).filterIndex]) : null);
                    Class<?> selectedFilter = ((ImageEditActivity) target).filterTypes[((ImageEditActivity) target).filterIndex];
                    ActivityBinding activityBinding = ((ImageEditActivity) target).binding;
                    if (activityBinding != null) {
                        activityBinding.imageView.setImageBitmap(renderer.a());
                    } else {
                        // A missing binding raises an uninitialized-property exception, a
                        // RuntimeException that the catch below absorbs, leaving the image view
                        // unchanged.
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (RuntimeException e) {
                }
            }
        }
    }
}
