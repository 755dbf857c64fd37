// Stand-in for a library index range (under a new name).
package ranges;

public class IndexSpan {
}
