/** Stand-in for the ads SDK's repackaged listenable future: a plain future that is set with a value or a failure. */
package futures;

public final class PendingFuture {
    public Object value;
    public Throwable failure;
    public boolean done;

    public void set(Object value) {
        this.value = value;
        this.done = true;
    }

    public void setException(Throwable failure) {
        this.failure = failure;
        this.done = true;
    }
}
