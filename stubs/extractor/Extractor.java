// Stand-in for a media player's extractor type (an extension-provided media extractor).
package extractor;

public interface Extractor {
}
