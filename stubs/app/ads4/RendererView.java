// Stand-in for the Chartboost SDK's renderer view (internal, under a new name).
package app.ads4;

public class RendererView {
}
