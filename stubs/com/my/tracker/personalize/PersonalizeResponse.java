// Stand-in for the MyTracker SDK's personalization response.
package com.my.tracker.personalize;

public class PersonalizeResponse {
}
