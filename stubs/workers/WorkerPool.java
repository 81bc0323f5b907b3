/** Stand-in for the ads SDK's worker pool holder (an R8-merged class): keeps its selector. */
package workers;

public final class WorkerPool {
    public final int kind;

    public WorkerPool(int kind) {
        this.kind = kind;
    }
}
