/*
 * Post-processes a parsed ad result before it is handed on, using one of three branches picked by
 * the constructor's type value: 0 for a single AdResponse, 1 for an AdResultQueue of BannerData,
 * and any other value for a BannerResponse. Each branch either returns the result it was given or
 * records NO_CONTENT or RENDER_FAILED on the ResultHolder and returns null. Accepting a result
 * starts image downloads through ImageTaskOwner and, where a video is cacheable, a preload through
 * ImagePreloader. preloadImages handles a single ad, recurses into a nested ad, and uses
 * selectBestFit to pick portrait and landscape images that suit the screen.
 */
package ad.parser;

import android.content.Context;
import android.graphics.Point;

import app.holder.ResultHolder;
import app.tasks.AdChoicesData;
import logging.AdLogger;
import media.ImageCacheEntry;
import media.VideoMetadata;
import preload.ImagePreloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class AdResultProcessor extends com.bumptech.glide.f_2 {
    /**
     * Chooses the branch in a(); the AdResult passed in must be of the class that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int type;

    public AdResultProcessor(int i) {
        this.type = i;
    }

    @Override
    public final AdResult a(AdResult adResult, AdSlot adSlot, ResultHolder resultHolder, Context context) {
        AdError2 adError2;
        switch (this.type) {
            case 0:
                AdResponse adResponse = (AdResponse) adResult;
                // With no ad body, the response is still accepted if its builder holds items;
                // otherwise it fails as NO_CONTENT. With a body, it fails as RENDER_FAILED when
                // preloadImages reports it cannot render.
                AdBase adBase = adResponse.adBase;
                if (adBase == null) {
                    DecoderBuilder decoderBuilder = adResponse.builder;
                    if (decoderBuilder != null && !decoderBuilder.items.isEmpty()) {
                        return adResponse;
                    }
                    adError2 = AdError2.NO_CONTENT;
                } else {
                    if (preloadImages(context, adSlot, adBase)) {
                        return adResponse;
                    }
                    adError2 = AdError2.RENDER_FAILED;
                }
                resultHolder.setError(adError2);
                return null;
            case 1:
                AdResultQueue adResultQueue = (AdResultQueue) adResult;
                // Iterates over a copy of the queue's items rather than the live list.
                ArrayList arrayList = new ArrayList(adResultQueue.items);
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    int i = adSlot.mode;
                    // The slot mode decides what is collected: images in modes 0 and 1, cacheable
                    // videos in modes 0 and 2. So mode 0 gets both, mode 1 only images, mode 2
                    // only video, and any other mode neither.
                    boolean z = i == 0 || i == 1;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        BannerData bannerData = (BannerData) it.next();
                        VastAd vastAd = bannerData.vastAd;
                        if (vastAd != null) {
                            VideoMetadata videoMetadata = (VideoMetadata) vastAd.video;
                            if (videoMetadata != null && (i == 0 || i == 2) && videoMetadata.cacheable) {
                                arrayList3.add(videoMetadata);
                            }
                        }
                        ImageCacheEntry imageCacheEntry = bannerData.icon;
                        if (imageCacheEntry != null) {
                            // load() runs on every present entry whatever the mode; z only decides
                            // whether the entry is also queued for download.
                            imageCacheEntry.load();
                            if (z) {
                                arrayList2.add(imageCacheEntry);
                            }
                        }
                        ImageCacheEntry imageCacheEntry2 = bannerData.image;
                        if (imageCacheEntry2 != null) {
                            imageCacheEntry2.load();
                            if (z) {
                                arrayList2.add(imageCacheEntry2);
                            }
                        }
                        Iterator it2 = bannerData.getItems().iterator();
                        while (it2.hasNext()) {
                            ImageCacheEntry imageCacheEntry3 = ((ImageItem) it2.next()).image;
                            if (imageCacheEntry3 != null) {
                                imageCacheEntry3.load();
                                if (z) {
                                    arrayList2.add(imageCacheEntry3);
                                }
                            }
                        }
                        AdChoicesData adChoicesData = bannerData.adChoices;
                        if (adChoicesData != null) {
                            ImageCacheEntry imageCacheEntry4 = (ImageCacheEntry) adChoicesData.image;
                            imageCacheEntry4.load();
                            if (z) {
                                arrayList2.add(imageCacheEntry4);
                            }
                        }
                        // The end card is queued in every mode and is not passed through load()
                        // first.
                        ImageCacheEntry imageCacheEntry5 = bannerData.endCard;
                        if (imageCacheEntry5 != null) {
                            arrayList2.add(imageCacheEntry5);
                        }
                    }
                    // All images collected across every banner share one download task, tagged
                    // with the slot id and no placement.
                    if (arrayList2.size() > 0) {
                        ImageTaskOwner imageTaskOwner = new ImageTaskOwner(arrayList2);
                        imageTaskOwner.slotId = adSlot.slotId;
                        imageTaskOwner.placement = null;
                        imageTaskOwner.start(context);
                    }
                    if (arrayList3.size() > 0) {
                        new ImagePreloader(arrayList3).preload(context);
                    }
                } else {
                    // An empty queue survives only when its builder has items.
                    DecoderBuilder decoderBuilder2 = adResultQueue.builder;
                    if (decoderBuilder2 == null || decoderBuilder2.items.isEmpty()) {
                        adError2 = AdError2.NO_CONTENT;
                        resultHolder.setError(adError2);
                        return null;
                    }
                }
                return adResultQueue;
            default:
                BannerResponse bannerResponse = (BannerResponse) adResult;
                BannerContent bannerContent = bannerResponse.content;
                // When content is present, the response is returned whether or not it has an
                // AdChoices image. That image, if any, is downloaded on its own, tagged with the
                // content's placement.
                if (bannerContent != null) {
                    AdChoicesData adChoicesData2 = bannerContent.adChoices;
                    if (adChoicesData2 != null) {
                        WeakHashMap weakHashMap = ImageTaskOwner.owners;
                        ArrayList arrayList4 = new ArrayList();
                        arrayList4.add((ImageCacheEntry) adChoicesData2.image);
                        ImageTaskOwner imageTaskOwner2 = new ImageTaskOwner(arrayList4);
                        imageTaskOwner2.slotId = adSlot.slotId;
                        imageTaskOwner2.placement = bannerContent.placement;
                        imageTaskOwner2.start(context);
                    }
                    return bannerResponse;
                }
                DecoderBuilder decoderBuilder3 = bannerResponse.builder;
                if (decoderBuilder3 == null || decoderBuilder3.items.isEmpty()) {
                    adError2 = AdError2.NO_CONTENT;
                    resultHolder.setError(adError2);
                    return null;
                }
                return bannerResponse;
        }
    }

    /**
     * Returns the entry whose fitted area inside an i-by-i2 display box is largest, or null when
     * the list is empty, either display side is zero, or no entry has a positive width and height.
     */
    public static ImageCacheEntry selectBestFit(ArrayList arrayList, int i, int i2) {
        if (arrayList.size() == 0) {
            return null;
        }
        if (i2 == 0 || i == 0) {
            AdLogger.log(null, "InterstitialAdResultProcessor: Display size is zero");
            return null;
        }
        ImageCacheEntry imageCacheEntry = null;
        float f = 0.0f;
        // Display aspect ratio, width over height; it decides below whether an image is limited by
        // width or by height.
        float f2 = (float) i / (float) i2;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ImageCacheEntry imageCacheEntry2 = (ImageCacheEntry) it.next();
            int i3 = imageCacheEntry2.width;
            if (i3 > 0 && imageCacheEntry2.height > 0) {
                float f3 = i3;
                int i4 = imageCacheEntry2.height;
                float f4 = i4;
                float f5 = f3 / f4;
                // An image wider in aspect than the display is limited by width, min(display
                // width, image width), and its height is derived by dividing by its aspect.
                // Otherwise it is limited by height, min(display height, image height), and its
                // width is derived by multiplying. For a 1080x1920 display, a 1200x800 image gives
                // 1080x720 = 777600. A 720x1280 image gives 1280x720 = 921600, so the second image
                // wins.
                float f6 = f2 < f5 ? i < i3 ? i : i3 : i2 < i4 ? i2 : i4;
                float f7 = f2 < f5 ? f6 / f5 : f6 * f5;
                float f8 = f6 * f7;
                // A candidate that does not beat the best area so far is skipped; later entries
                // are still looked at.
                if (f8 <= f) {
                    continue;
                }
                imageCacheEntry = imageCacheEntry2;
                f = f8;
            }
        }
        return imageCacheEntry;
    }

    /**
     * Returns false when the ad cannot be shown: a mandatory video without a url, an HtmlAd with
     * no usable image, or an unknown ad type. It also starts downloads for every image the ad
     * references.
     */
    public static boolean preloadImages(Context context, AdSlot adSlot, AdBase adBase) {
        boolean z = adBase instanceof AdBannerData;
        if (z) {
            AdBannerData adBannerData = (AdBannerData) adBase;
            ArrayList arrayList = new ArrayList();
            VastAd vastAd = adBannerData.vastAd;
            if (vastAd != null) {
                if (vastAd.icon != null) {
                    arrayList.add(vastAd.icon);
                }
                VideoMetadata videoMetadata = (VideoMetadata) vastAd.video;
                if (videoMetadata != null && videoMetadata.cacheable) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(videoMetadata);
                    new ImagePreloader(arrayList2).preload(context);
                    // This check runs after the video preload has started but before any image is
                    // queued, so a mandatory banner whose video has no url at this point fails
                    // with no image downloads started.
                    if (videoMetadata.url == null && adBannerData.mandatory) {
                        return false;
                    }
                }
            }
            if (adBannerData.icon != null) {
                arrayList.add(adBannerData.icon);
            }
            if (adBannerData.image != null) {
                arrayList.add(adBannerData.image);
            }
            if (adBannerData.logo != null) {
                arrayList.add(adBannerData.logo);
            }
            if (adBannerData.cover != null) {
                arrayList.add(adBannerData.cover);
            }
            AdChoicesData adChoicesData = adBannerData.adChoices;
            if (adChoicesData != null) {
                arrayList.add((ImageCacheEntry) adChoicesData.image);
            }
            if (adBannerData.errorReport.image != null) {
                arrayList.add(adBannerData.errorReport.image);
            }
            if (!adBannerData.nativeItems.isEmpty()) {
                Iterator it = adBannerData.nativeItems.iterator();
                while (it.hasNext()) {
                    ImageCacheEntry imageCacheEntry2 = ((AdItem) it.next()).image;
                    if (imageCacheEntry2 != null) {
                        arrayList.add(imageCacheEntry2);
                    }
                }
            }
            AdBase adBase2 = adBannerData.nested;
            // A nested ad that cannot render is dropped from its parent rather than failing the
            // parent.
            if (adBase2 != null && !preloadImages(context, adSlot, adBase2)) {
                adBannerData.nested = null;
            }
            if (arrayList.size() > 0) {
                ImageTaskOwner imageTaskOwner = new ImageTaskOwner(arrayList);
                imageTaskOwner.slotId = adSlot.slotId;
                imageTaskOwner.placement = adBannerData.placement;
                imageTaskOwner.start(context);
            }
        } else if (adBase instanceof HtmlAd) {
            HtmlAd htmlAd = (HtmlAd) adBase;
            ArrayList arrayList3 = new ArrayList();
            Point screenSize = ViewUtils.getScreenSize(context);
            // Portrait images are fitted to a box using the shorter screen side as width and the
            // longer as height; the landscape call below swaps the two.
            ImageCacheEntry selectBestFit = selectBestFit(new ArrayList(htmlAd.portraitImages), Math.min(screenSize.x, screenSize.y), Math.max(screenSize.x, screenSize.y));
            if (selectBestFit != null) {
                arrayList3.add(selectBestFit);
                htmlAd.portraitImage = selectBestFit;
            }
            ImageCacheEntry selectBestFit2 = selectBestFit(new ArrayList(htmlAd.landscapeImages), Math.max(screenSize.x, screenSize.y), Math.min(screenSize.x, screenSize.y));
            if (selectBestFit2 != null) {
                arrayList3.add(selectBestFit2);
                htmlAd.landscapeImage = selectBestFit2;
            }
            // The logo is downloaded only when at least one orientation image was chosen.
            if ((selectBestFit != null || selectBestFit2 != null) && htmlAd.logo != null) {
                arrayList3.add(htmlAd.logo);
            }
            AdChoicesData adChoicesData2 = htmlAd.adChoices;
            if (adChoicesData2 != null) {
                arrayList3.add((ImageCacheEntry) adChoicesData2.image);
            }
            // If nothing at all is available to download, the ad cannot render.
            if (arrayList3.size() <= 0) {
                return false;
            }
            ImageTaskOwner imageTaskOwner2 = new ImageTaskOwner(arrayList3);
            imageTaskOwner2.slotId = adSlot.slotId;
            imageTaskOwner2.placement = htmlAd.placement;
            imageTaskOwner2.start(context);
            // Success also needs at least one chosen orientation image whose getFile() is non-null
            // at this point; otherwise the method returns false even though downloads were
            // started.
            if ((selectBestFit == null || selectBestFit.getFile() == null) && (selectBestFit2 == null || selectBestFit2.getFile() == null)) {
                return false;
            }
        } else if (adBase instanceof VideoAd) {
            VideoAd videoAd = (VideoAd) adBase;
            ArrayList arrayList4 = new ArrayList();
            AdChoicesData adChoicesData3 = videoAd.adChoices;
            if (adChoicesData3 != null) {
                arrayList4.add((ImageCacheEntry) adChoicesData3.image);
            }
            if (videoAd.logo != null) {
                arrayList4.add(videoAd.logo);
            }
            // For a video ad the task is started even when both images are absent, and the method
            // then returns true.
            ImageTaskOwner imageTaskOwner3 = new ImageTaskOwner(arrayList4);
            imageTaskOwner3.slotId = adSlot.slotId;
            imageTaskOwner3.placement = videoAd.placement;
            imageTaskOwner3.start(context);
        } else {
            // Any AdBase subtype other than the three handled above is treated as unrenderable.
            return false;
        }
        return true;
    }
}
