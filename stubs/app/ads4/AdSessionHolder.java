// Stand-in for the Chartboost SDK's ad session with its controller (internal, under a new name):
// the state of the ad on screen and the view that shows it.
package app.ads4;

import adevents.AdLoadError;

public class AdSessionHolder extends Session {
    public static class State {
        public boolean shown;
        /** Why the ad failed; null while it has not. */
        public AdLoadError error;

        public boolean isShown() {
            return shown;
        }

        public void fail(AdLoadError error) {
            this.error = error;
        }
    }

    public static class AdView {
        public boolean closed;

        public void close() {
            closed = true;
        }
    }

    public static class Presenter {
        public final AdView view = new AdView();
    }

    public static class Unit {
        public final Presenter presenter = new Presenter();
    }

    public static class Controller {
        public final State state = new State();
        public final Unit unit = new Unit();
    }

    /** Null while no ad is controlled. */
    public Controller adController;
}
