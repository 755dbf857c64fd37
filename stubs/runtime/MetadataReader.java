// Stand-in for emoji2's MetadataListReader under a new name: the emoji metadata list stays in its
// font buffer, which EmojiMetadata hands to emoji2.
package runtime;

import java.nio.ByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        return copy;
    }
}
