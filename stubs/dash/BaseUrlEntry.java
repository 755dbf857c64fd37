// Stand-in for ExoPlayer's DASH BaseUrl under a new name.
package dash;

public final class BaseUrlEntry {
    public final String url;

    public BaseUrlEntry(String url) {
        this.url = url;
    }
}
