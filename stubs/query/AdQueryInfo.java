/** Stand-in for the ads SDK's search-ad query info: the query, publisher id, app version and extra parameters. */
package query;

public final class AdQueryInfo {
    public Object query;
    public Object publisherId;
    public Object appVersion;
    public Object extraParameters;
}
