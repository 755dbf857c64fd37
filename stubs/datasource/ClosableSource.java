// Stand-in for ExoPlayer's DataSource under a new name: a source that is closed after reading.
package datasource;

import java.io.IOException;

public interface ClosableSource {
    void close() throws IOException;
}
