/** Stand-in for an ads SDK service that R8 placed in this package (an R8-merged class): keeps its selector. */
package com.bumptech.glide.manager;

public final class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
