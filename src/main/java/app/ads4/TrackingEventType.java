/*
 * Tracking event kinds whose toString gives their string value, such as "invitationAccept" for
 * INVITATION_ACCEPTED.
 */
package app.ads4;

public enum TrackingEventType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");
    
    public final String value;

    TrackingEventType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
