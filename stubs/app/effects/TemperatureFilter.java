/** Stand-in for the GPU image renderer's white balance filter: keeps its temperature. */
package app.effects;

public final class TemperatureFilter extends EffectDescriptor {
    public float temperature;

    public TemperatureFilter() {
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
