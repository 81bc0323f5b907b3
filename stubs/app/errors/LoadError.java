/** Stand-in for the ads SDK's ad load error: keeps its message. */
package app.errors;

public final class LoadError {
    public final Object message;

    public LoadError(String message) {
        this.message = message;
    }
}
