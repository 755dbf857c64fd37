// Stand-in for an image loader's request listener under a new name: the loaded result, or none.
package listeners;

import results.EmptyResult;

public interface ResultListener {
    void onEmpty(EmptyResult emptyResult);

    void onResult(Object result);
}
