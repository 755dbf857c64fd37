// Stand-in for emoji2's FontRequestMetadataLoader under a new name: the executor it loads on.
package fonts;

import java.util.concurrent.Executor;

public class FontProvider {
    public final Object lock = new Object();
    public Executor executor;
}
