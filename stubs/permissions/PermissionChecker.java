/** Stand-in for the ads SDK's permission checker service. */
package permissions;

public final class PermissionChecker {
    public PermissionChecker() {
    }
}
