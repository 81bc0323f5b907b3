/** Stand-in for the ads SDK's request configuration: the child-directed and under-age tags, -1 while unset. */
package adsdk;

public final class AdRequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
