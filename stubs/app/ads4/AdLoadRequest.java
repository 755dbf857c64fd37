// Stand-in for the Chartboost SDK's ad type of a video load (internal, under a new name).
package app.ads4;

public class AdLoadRequest {
}
