/** Stand-in for the ads SDK's settings-manager service client: keeps what it is given (no remote service here). */
package mobileads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.xl;

public final class SettingManagerClient {
    public InitializationCallback initializationCallback;
    public xl adapterCreator;
    public RequestSettingsParcel requestConfiguration;

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    public void setAdapterCreator(xl creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestSettingsParcel configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }
}
