// Stand-in for a library's query visitor type.
package v2;

public interface QueryVisitor {
}
