// Stand-in for an SDK's session controller: whether the session timed out.
package core;

public class SessionController {
    public boolean timeoutReached;
}
