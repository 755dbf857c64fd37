// Stand-in for AndroidX's ad-services DeletionRequest.
package measurementapi;

public class DeletionRequest {
}
