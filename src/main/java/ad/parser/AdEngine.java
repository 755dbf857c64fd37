/*
 * Contract for an ad engine: reports its slot and volume, takes a listener and settings, and
 * drives load, playback and teardown.
 */
package ad.parser;

import app.engine.EngineListener;

public interface AdEngine {

    String getSlotId();

    float getVolume();

    void setListener(EngineListener listener);

    void setSettings(AdSettings2 releaseIntent);

    void load();

    void resume();

    void destroy();

    void start();

    void stop();

    void pause();
}
