// Stand-in for an internal class of the myTarget SDK: holds the error of one ad load.
package app.holder;

import ad.parser.AdError2;

public class LoadState implements ErrorCallback {
    public AdError2 error;

    public void setError(AdError2 error) {
        this.error = error;
    }

    @Override
    public void onError(AdError2 error) {
        setError(error);
    }
}
