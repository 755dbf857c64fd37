// Stand-in for AndroidX's ad-services WebSourceRegistrationRequest.
package measurementapi;

public class WebSourceRegistrationRequest {
}
