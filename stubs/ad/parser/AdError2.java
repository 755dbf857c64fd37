// Stand-in for an internal enum of the myTarget SDK: why a load produced no ad.
package ad.parser;

public enum AdError2 {
    NO_AD,
    NO_AD_UNIT,
    NO_BANNERS,
    NO_CONTENT,
    NO_IMAGES,
    NO_RESPONSE,
    NO_RESPONSE_DATA,
    NO_SECTION,
    NO_SOURCE,
    NO_URL,
    NO_VALID_BANNERS,
    NO_VAST_AD,
    MISSING_SOURCE,
    PARSE_FAILED,
    RENDER_FAILED,
    TOO_MANY_REDIRECTS,
    UNKNOWN_TYPE
}
