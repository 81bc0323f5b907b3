/*
 * Holds the immutable values of one colour preset: a name, three channel scales and a saturation,
 * all fixed at construction.
 */
package presets;

/**
 * A colour preset of the filter lists: a saturation, then a scale of each colour channel.
 */
public final class FilterPreset {
    public final String name;
    public final float red;
    public final float green;
    public final float blue;
    public final float saturation;

    public FilterPreset(String name, float red, float green, float blue, float saturation) {
        this.name = name;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.saturation = saturation;
    }
}
