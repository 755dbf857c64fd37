// Stand-in for a reflection library's type reference (the converter of reflection.ClassKey).
package metadata;

public interface TypeReference {
}
