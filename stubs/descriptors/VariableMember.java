// Stand-in for kotlin-reflect's variable descriptor (under a new name).
package descriptors;

public interface VariableMember extends CallableMember {
}
