// Stand-in for an internal class of the myTarget SDK: a video banner, from JSON or from VAST.
package ad.parser;

import java.util.ArrayList;

import app.tasks.AdChoicesData;
import media.ImageCacheEntry;
import media.VideoMetadata;

public final class VastAd extends BaseBanner {
    public boolean autoPlay = true;
    public boolean autoMute;
    public boolean muted;
    public boolean allowClose = true;
    public boolean allowReplay = true;
    public boolean hasPause = true;
    public boolean hasCtaButton = true;
    public boolean showPlayerControls = true;
    public float allowCloseDelay;
    public float closeDelay;
    public float skipOffset;
    public float priority;
    public String closeActionText = "Close";
    public String replayActionText = "Replay";
    public String closeDelayActionText = "Ad can be skipped after %ds";
    public String adSystem;
    public final ArrayList<VastMediaFile> companionBanners = new ArrayList<>();
    public final ArrayList<VastMediaFile> mediaFiles = new ArrayList<>();
    public ImageCacheEntry preview;
    public VideoMetadata mediaData;
    public Object video;
    public Object videoData;
    public MediaResource fallbackData;
    public AdChoicesData viewability;

    public String getName() {
        return title;
    }
}
