// Stand-in for an internal service of the Chartboost SDK (under a new name); not run here.
package app.ads4;

public class Base64DecoderMalformed {
}
