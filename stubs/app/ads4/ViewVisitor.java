// Stand-in for the OM SDK's view tree walker interface (under a new name).
package app.ads4;

public interface ViewVisitor {
}
