// Stand-in for a piece of the Chartboost SDK under a new name; the ad service is not run here.
package adapters;

public class BaseAdAdapter {
    public AdListenerHub ad = new AdListenerHub();
}
