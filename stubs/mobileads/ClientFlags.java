/** Stand-in for the ads SDK's client flag access: the flag store answers each flag with its own value. */
package mobileads;

import com.google.android.gms.internal.ads.bf;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final FlagStore flagStore = new FlagStore();

    /** Reads a flag's value. */
    public static final class FlagStore {
        public Object get(bf flag) {
            return flag.m();
        }
    }
}
