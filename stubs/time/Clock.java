/** Stand-in for the shared default clock of the Google Play services library: the system's wall clock. */
package time;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
