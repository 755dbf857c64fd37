// Stand-in for a media player's extension loader: the constructor of an optional extractor.
package extractor;

import java.lang.reflect.Constructor;

public interface ExtractorProvider {
    /** Throws ClassNotFoundException when the extension is not on the class path. */
    Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
