/** Stand-in for an ads SDK internal error and event reporter interface. */
package events;

public interface EventSink {
    void i(String message, Throwable th);

    void j(Throwable th, String message, float sampling);

    void N(Throwable th);
}
