/** Stand-in for the ads SDK's configuration reader service (an R8-merged class): keeps its selector. */
package config;

public final class ConfigReader {
    public final int kind;

    public ConfigReader(int kind) {
        this.kind = kind;
    }
}
