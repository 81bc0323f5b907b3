/** Stand-in for the GPU image renderer's two-input (blend) filter base: keeps its second bitmap. */
package app.effects;

import android.graphics.Bitmap;

public class TwoInputFilter extends EffectDescriptor {
    public Bitmap secondBitmap;

    public TwoInputFilter() {
    }

    public void setSecondBitmap(Bitmap bitmap) {
        this.secondBitmap = bitmap;
    }
}
