// Stand-in for ExoPlayer's progressive media source factory (under a new name): keeps the data
// source and extractors factories it is built from.
package app.dispatch2;

import e6.o_2;

public class ProgressiveSourceFactory {
    public final Object dataSourceFactory;
    public final o_2 extractorsFactory;

    public ProgressiveSourceFactory(Object dataSourceFactory, o_2 extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
