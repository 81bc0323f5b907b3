/** Stand-in for the shared default clock of the Google Play services library: one shared instance. */
package time;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }
}
