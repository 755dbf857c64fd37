// Stand-in for an internal interface of the myTarget SDK: told why a parse produced no ad.
package app.holder;

import ad.parser.AdError2;

public interface ErrorCallback {
    void onError(AdError2 error);
}
