// Stand-in for Material's ViewUtils.RelativePadding under a new name: a view's saved padding.
package viewutil;

public class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
