/** Stand-in for the ads SDK's device helper for API 28 and up. */
package device;

public final class DeviceInfoApi28 extends DeviceInfo {
    public DeviceInfoApi28() {
    }
}
