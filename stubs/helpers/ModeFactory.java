/** Stand-in for an R8-merged factory picked by a selector: keeps its selector and target. */
package helpers;

public final class ModeFactory {
    public final int kind;
    public final Object target;

    public ModeFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
