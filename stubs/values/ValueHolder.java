// Stand-in for a library's value holder under its R8 name.
package values;

public class ValueHolder {
    public Object value;
}
