/** Stand-in for an ads SDK internal callback that releases the object it is given. */
package callbacks;

public interface Disposer {
    void h(Object obj);
}
