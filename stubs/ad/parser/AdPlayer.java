// Stand-in for an internal interface of the myTarget SDK: a fullscreen ad player and its view.
package ad.parser;

import android.view.View;

public interface AdPlayer {
    View getView();

    void pause();

    void resume();

    void stop();

    void destroy();
}
