/** Stand-in for the ads SDK's ad response details. */
package responses;

public final class ResponseDetails {
    public ResponseDetails() {
    }
}
