/** Stand-in for the ads SDK's device helper for API levels below 24. */
package device;

public class DeviceInfo {
    public DeviceInfo() {
    }
}
