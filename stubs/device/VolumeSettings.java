/** Stand-in for the ads SDK's application volume holder: whether ads are muted and at what volume. */
package device;

public final class VolumeSettings {
    public boolean muted;
    public float volume;
}
