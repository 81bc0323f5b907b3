/** Stand-in for the Privacy Sandbox topics request: keeps the SDK name it is made for. */
package app.items;

public final class FilterItem {
    public final String sdkName;

    public FilterItem(String sdkName) {
        this.sdkName = sdkName;
    }
}
