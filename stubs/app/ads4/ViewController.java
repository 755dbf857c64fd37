// Stand-in for the Chartboost SDK's view controller (internal, under a new name).
package app.ads4;

public class ViewController {
}
