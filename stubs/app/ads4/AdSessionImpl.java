// Stand-in for the OM SDK's ad session implementation (under a new name); only its name is used.
package app.ads4;

public final class AdSessionImpl {
}
