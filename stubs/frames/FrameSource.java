/** Stand-in for an animation keyframes source interface. */
package frames;

import values.FrameValue;

public interface FrameSource {
    boolean isEmpty();

    FrameValue e();

    boolean c(float progress);

    boolean n(float progress);

    float d();

    float b();
}
