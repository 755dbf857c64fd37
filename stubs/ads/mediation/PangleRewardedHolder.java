// Stand-in for Google's Pangle mediation adapter (a service): the adapter a load belongs to.
package ads.mediation;

public final class PangleRewardedHolder {
    public final Object adapter;

    public PangleRewardedHolder(Object adapter) {
        this.adapter = adapter;
    }
}
