/** Stand-in for the Privacy Sandbox measurement manager holder: its loader keeps the sources and triggers it is given (no measurement service here). */
package app.coroutines;

import android.net.Uri;
import android.view.InputEvent;

public final class ImageLoaderHolder {
    public final MeasurementLoader loader;

    public ImageLoaderHolder(MeasurementLoader loader) {
        this.loader = loader;
    }

    /** Stand-in for the measurement manager: reports its API status and keeps what is registered. */
    public static final class MeasurementLoader {
        public final int apiStatus;
        public Uri source;
        public InputEvent sourceEvent;
        public Uri trigger;

        public MeasurementLoader(int apiStatus) {
            this.apiStatus = apiStatus;
        }

        /**
         * Returns the fixed status passed to the constructor rather than asking the system for it.
         */
        public int k() {
            return apiStatus;
        }

        /**
         * Only records the last source and event; a platform measurement manager would register
         * them with the system service.
         */
        public void u(Uri source, InputEvent event) {
            this.source = source;
            this.sourceEvent = event;
        }

        public void v(Uri trigger) {
            this.trigger = trigger;
        }
    }
}
