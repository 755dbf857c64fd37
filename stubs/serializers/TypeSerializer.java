// Stand-in for kotlinx.serialization's KSerializer under a new name.
package serializers;

public interface TypeSerializer {
}
