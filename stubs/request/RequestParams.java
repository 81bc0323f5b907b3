/** Stand-in for the ads SDK's request state holder: the current and pending request, its listener and last result. */
package request;

public final class RequestParams {
    public Object current;
    public Object pending;
    public Object listener;
    public Object lastResult;
    public boolean active;
}
