// Stand-in for the MyTracker SDK's personalization request.
package com.my.tracker.personalize;

public class PersonalizeRequest {
}
