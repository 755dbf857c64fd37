// Stand-in for Koin's Logger (under a new name): messages at or above the level go to the log.
package dilogging;

import android.util.Log;

public class LevelLogger {
    public int level;

    public LevelLogger(int level) {
        this.level = level;
    }

    public boolean isAt(int messageLevel) {
        return messageLevel >= level;
    }

    public static void display(int messageLevel, String message) {
        Log.println(messageLevel >= 3 ? Log.WARN : Log.DEBUG, "[Koin]", message);
    }
}
