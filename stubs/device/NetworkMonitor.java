/** Stand-in for the ads SDK's network state service. */
package device;

public final class NetworkMonitor {
    public NetworkMonitor() {
    }
}
