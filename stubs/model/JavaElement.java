// Stand-in for a reflection library's Java element type.
package model;

public interface JavaElement {
}
