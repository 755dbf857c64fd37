// Stand-in for an internal interface of the myTarget SDK: the surface a video player draws on.
package ad.parser;

public interface VideoSurface {
}
