/*
 * Holds a shared cache lifetime of seven days in seconds, 604800, computed through TimeUnit.
 */
package app.ads4;

import java.util.concurrent.TimeUnit;

public interface CacheConstants {
    public static final int SEVEN_DAYS_SECONDS = (int) TimeUnit.DAYS.toSeconds(7);

}
