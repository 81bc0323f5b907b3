/** Stand-in for the GPU image renderer's queued Gaussian blur task that recomputes its offsets: records the filter's current value under its location. */
package androidx.activity;

import app.effects.VignetteFilter;

public final class UniformValueTask implements Runnable {
    public final int kind;
    public final VignetteFilter filter;

    public UniformValueTask(int kind, VignetteFilter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public void run() {
        filter.setUniform(filter.valueLocation, filter.value);
    }
}
