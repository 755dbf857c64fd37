/*
 * Abstraction over a source of the current time, returned as a long value.
 */
package app.ads4;

public interface Clock {
    long currentTime();
}
