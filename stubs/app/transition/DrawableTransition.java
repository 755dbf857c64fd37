// Stand-in for Glide's Executors.mainThreadExecutor() under a new name: where request results are
// delivered.
package app.transition;

import java.util.concurrent.Executor;

public final class DrawableTransition {
    public static final Executor DEFAULT = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private DrawableTransition() {
    }
}
