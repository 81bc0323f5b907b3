/** Stand-in for the ads SDK's ad request builder (an R8-merged class): keeps its selector. */
package builders;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
