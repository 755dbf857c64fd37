// Stand-in for a media library's component that can be made active or idle.
package media;

public class MediaComponent {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
