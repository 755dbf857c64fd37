// Stand-in for the MyTracker SDK's personalization client; nothing is requested here, so the
// listener gets no response.
package com.my.tracker.personalize;

public class PersonalizeApiClient {
    public interface OnCompleteListener {
        void onComplete(PersonalizeResponse response, String error);
    }

    public static void a(PersonalizeApiClient client, OnCompleteListener listener, PersonalizeRequest request, String error) {
        listener.onComplete(null, error);
    }

    public static void c(PersonalizeApiClient client, OnCompleteListener listener, PersonalizeRequest request, PersonalizeResponse response) {
        listener.onComplete(response, null);
    }
}
