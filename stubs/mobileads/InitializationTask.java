/** Stand-in for the ads SDK's background initialisation task: runs the initializer's initialisation. */
package mobileads;

import android.content.Context;

public final class InitializationTask implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;
    public final int kind;

    public InitializationTask(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.initializeNow(context);
    }
}
