/*
 * prefs is typed Object; RateLaterListener and RateSubmitListener cast it to SharedPreferences
 * before writing.
 */
package app.util;

/**
 * Holder of a captured variable: MainActivity's SharedPreferences, shared with the rate listeners.
 */
public final class PrefsHelper {
    public Object prefs;
}
