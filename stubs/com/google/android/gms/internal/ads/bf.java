/** Stand-in for an ads SDK flag: holds its value. */
package com.google.android.gms.internal.ads;

public final class bf {
    public final Object value;

    public bf(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
