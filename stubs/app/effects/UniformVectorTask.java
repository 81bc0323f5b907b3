/** Stand-in for the GPU image renderer's queued task that sets a vector uniform: records the vector under its location. */
package app.effects;

public final class UniformVectorTask implements Runnable {
    public final RgbFilter filter;
    public final int location;
    public final float[] values;
    public final int kind;

    public UniformVectorTask(RgbFilter filter, int location, float[] values, int kind) {
        this.filter = filter;
        this.location = location;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void run() {
        filter.uniforms.put(location, values);
    }
}
