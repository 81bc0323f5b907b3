/** Stand-in for the ads SDK's initialisation callback handed to the settings service: keeps its initializer. */
package mobileads;

public final class InitializationCallback {
    public final AdsInitializer initializer;

    public InitializationCallback(AdsInitializer initializer) {
        this.initializer = initializer;
    }
}
