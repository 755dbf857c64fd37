// Stand-in for an SDK click callback; owner is the view it reports for.
package callbacks;

public class ClickCallback {
    public Object owner;
}
