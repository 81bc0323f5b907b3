/** Stand-in for the profile installer's diagnostics callback: f() a diagnostic, k() an install result code with its data. */
package diagnostics;

public interface InstallCallback {
    void f();

    void k(int code, Object data);
}
