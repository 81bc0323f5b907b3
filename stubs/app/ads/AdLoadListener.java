/** Stand-in for the ads SDK's interstitial load callback: told of a loaded ad or of a load error. */
package app.ads;

import app.errors.LoadError;

public abstract class AdLoadListener {
    public AdLoadListener() {
    }

    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
