/** Stand-in for the ads SDK's device helper for API 24 and up. */
package device;

public final class DeviceInfoApi24 extends DeviceInfo {
    public DeviceInfoApi24() {
    }
}
