// Stand-in for the Chartboost SDK's show errors (internal, under a new name).
package app.aderrors;

public enum ShowError {
    INTERNET_UNAVAILABLE_AT_SHOW,
    NO_AD_FOUND,
    ASSET_MISSING
}
