// Stand-in for the Chartboost SDK's ad load errors (internal, under a new name).
package adevents;

public enum AdLoadError {
    WEB_VIEW_PAGE_LOAD_TIMEOUT
}
