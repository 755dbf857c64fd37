// Stand-in for the MyTracker SDK's offer request; nothing is requested here.
package com.my.tracker.recsys;

import java.util.List;

public class OfferRequest {
    public interface OnCompleteListener {
        void onComplete(List<?> offers, String error);
    }

    public static void b(OnCompleteListener listener, OfferRequest request, List<?> offers, String error) {
        listener.onComplete(offers, error);
    }
}
