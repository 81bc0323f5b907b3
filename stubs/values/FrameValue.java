/** Stand-in for an animation keyframe. */
package values;

public final class FrameValue {
    public FrameValue() {
    }
}
