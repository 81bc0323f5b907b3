/** Stand-in for the ads SDK's request configuration parcel: keeps the settings it carries. */
package mobileads;

import adsdk.AdRequestSettings;

public final class RequestSettingsParcel {
    public final AdRequestSettings settings;

    public RequestSettingsParcel(AdRequestSettings settings) {
        this.settings = settings;
    }
}
