/** Stand-in for the ads SDK's ad size parcel given to the ad web view. */
package sizing;

public final class AdSizeInfo {
    public AdSizeInfo() {
    }
}
