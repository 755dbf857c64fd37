// Stand-in for the OM SDK's ad session configuration (under a new name).
package app.ads4;

public class OmConfiguration {
}
