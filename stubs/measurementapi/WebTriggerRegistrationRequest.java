// Stand-in for AndroidX's ad-services WebTriggerRegistrationRequest.
package measurementapi;

public class WebTriggerRegistrationRequest {
}
