/** Stand-in for the ads SDK's device helper for API 26 and up. */
package device;

public final class DeviceInfoApi26 extends DeviceInfo {
    public DeviceInfoApi26() {
    }
}
