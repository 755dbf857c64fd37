// Stand-in for the Chartboost SDK's request body builder (internal, under a new name).
package app.ads4;

public class RequestBuilder {
}
