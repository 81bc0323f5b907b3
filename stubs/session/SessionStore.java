/** Stand-in for the ads SDK's session store service. */
package session;

public final class SessionStore {
    public SessionStore() {
    }
}
