/** Stand-in for the ads SDK's device helper for API 30 and up. */
package device;

public final class DeviceInfoApi30 extends DeviceInfo {
    public DeviceInfoApi30() {
    }
}
