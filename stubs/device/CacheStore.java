/** Stand-in for the ads SDK's shared cache store service (nothing is cached here). */
package device;

public final class CacheStore {
    public CacheStore() {
    }
}
