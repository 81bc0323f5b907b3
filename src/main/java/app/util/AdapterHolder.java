/*
 * adapter is typed Object, so every reader must cast it, as ImageEditActivity does when it shows
 * the preset list.
 */
package app.util;

/**
 * Holder of a captured variable: an adapter that FilterClickListener reads and replaces.
 */
public final class AdapterHolder {
    public Object adapter;
}
