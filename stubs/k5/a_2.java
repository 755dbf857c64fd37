// Stand-in for a Facebook SDK class under its R8 name (an error report: file name, message, timestamp).
package k5;

public class a_2 {
    public String a;
    public String b;
    public Long c;
}
