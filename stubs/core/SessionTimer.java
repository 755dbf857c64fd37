// Stand-in for an SDK's session timer: the time counted and the session it belongs to.
package core;

public class SessionTimer {
    public final Parent parent;
    public long elapsedMs;

    public SessionTimer(Parent parent) {
        this.parent = parent;
    }

    public static class Parent {
        public Object controller;
    }
}
