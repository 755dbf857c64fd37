// Stand-in for a session callback of a library under a new name: the controller it reports to.
package session;

public class SessionCallback {
    public SessionController controller;
}
