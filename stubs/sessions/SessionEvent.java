// Stand-in for a Firebase sessions / datatransport piece under a new name (SessionEvent).
package sessions;

public class SessionEvent {
    public String eventType = "SESSION_START";
    public String sessionId = "";
}
