/** Stand-in for the ads SDK's ad request: keeps the builder it was made from. */
package adsdk;

import builders.RequestBuilder;

public final class AdRequestData {
    public final RequestBuilder builder;

    public AdRequestData(RequestBuilder builder) {
        this.builder = builder;
    }
}
