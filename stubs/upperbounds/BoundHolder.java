// Stand-in for a kotlin-reflect holder of upper bounds (under a new name); only its type is used.
package upperbounds;

public interface BoundHolder {
}
