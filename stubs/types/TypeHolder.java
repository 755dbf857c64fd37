// Stand-in for a kotlin-reflect holder of a type (under a new name).
package types;

public interface TypeHolder {
    TypeRef getType();
}
