// Stand-in for the Chartboost SDK's ad callback interface under an R8 name.
package t4;

import u4.AdError2;

public interface AdCallbackSink {
    void onImpressionRecorded();

    void onAdRequestedToShow();

    void onAdClicked(AdError2 error);
}
