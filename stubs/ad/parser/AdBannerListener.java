// Stand-in for an internal interface of the myTarget SDK: follows the native video banner view.
package ad.parser;

public interface AdBannerListener {
}
