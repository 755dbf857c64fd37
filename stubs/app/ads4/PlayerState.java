// Stand-in for the OM SDK's player states (under a new name).
package app.ads4;

public enum PlayerState {
    NORMAL,
    FULLSCREEN
}
