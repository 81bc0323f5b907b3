/** Stand-in for an R8-merged action bound to an object: keeps its selector and target. */
package compat;

public final class BoundAction {
    public final int kind;
    public final Object target;

    public BoundAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
