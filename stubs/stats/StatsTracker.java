/** Stand-in for the ads SDK's statistics service (an R8-merged class): keeps its selector. */
package stats;

public final class StatsTracker {
    public final int kind;

    public StatsTracker(int kind) {
        this.kind = kind;
    }
}
