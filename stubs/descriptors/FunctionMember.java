// Stand-in for kotlin-reflect's function descriptor (under a new name).
package descriptors;

public interface FunctionMember extends CallableMember {
}
