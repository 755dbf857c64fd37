package ad.parser;

/**
 * Callback that receives a result object through onResult and a completion signal through
 * onFinished.
 */
public interface ResultListener {
    void onFinished();

    void onResult(Object obj);
}
