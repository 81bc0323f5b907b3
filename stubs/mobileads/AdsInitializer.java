/** Stand-in for the ads SDK's settings manager that runs initialisation: it completes at once and tells the waiting listeners (no ad service here). */
package mobileads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import adsdk.AdRequestSettings;

/**
 * Stub initialisation finishes at once: initializeNow marks it done and calls each waiting
 * listener on the calling thread with a ready status, while the real SDK reports completion later,
 * after its ad service answers.
 */
public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> pendingListeners = new ArrayList<>();
    public SettingManagerClient client;
    public AdRequestSettings requestConfiguration = new AdRequestSettings();

    private AdsInitializer() {
    }

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public InitializationStatus getInitializationStatus() {
        synchronized (lock) {
            return new InitializationStatus(initialized);
        }
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new SettingManagerClient();
        }
    }

    public void initializeNow(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        InitializationStatus status;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            status = new InitializationStatus(true);
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
