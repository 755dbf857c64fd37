// Stand-in for the Chartboost SDK's token generator (internal, under a new name).
package app.ads4;

public class TokenGenerator {
}
