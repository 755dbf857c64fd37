// Stand-in for Glide's Executors.mainThreadExecutor() under a new name: where request results are
// delivered.
package imageutil;

import java.util.concurrent.Executor;

public final class DrawableTransition {
    public static final Executor shared = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private DrawableTransition() {
    }
}
