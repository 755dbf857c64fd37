// Stand-in for the Chartboost SDK's show task (internal, under a new name): the request to show and
// the renderer that shows it (DeferredActionTask 25 is its body).
package app.ads4;

public class AdShowTask {
    /** Holds the request this task shows. */
    public static class Holder {
        public AppRequest appRequest;

        public Holder(AppRequest appRequest) {
            this.appRequest = appRequest;
        }
    }

    public final AdController manager;
    public final Holder holder;

    public AdShowTask(AdController manager, Holder holder) {
        this.manager = manager;
        this.holder = holder;
    }
}
