/** Stand-in for the ads SDK's search-ad web view loader: holds what the page URL is built from and the web view that loads it. */
package app.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.h9;

import java.util.concurrent.Future;

import query.AdQueryInfo;

public final class AdWebViewLoader {
    public h9 adData;
    public Future<?> adDataFuture;
    public AdQueryInfo queryInfo;
    public Context context;
    public WebView webView;
    private final String baseUrl;

    public AdWebViewLoader(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
