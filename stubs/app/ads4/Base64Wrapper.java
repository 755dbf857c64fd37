// Stand-in for the Chartboost SDK's Base64 wrapper (internal, under a new name).
package app.ads4;

public class Base64Wrapper {
}
