// Stand-in for a reflection library's source of a Java element.
package structure;

public interface JavaElementSource {
}
