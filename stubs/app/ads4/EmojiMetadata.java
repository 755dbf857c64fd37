// Stand-in for emoji2's MetadataRepo under a new name: hands on to MetadataRepo.
package app.ads4;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public final MetadataRepo repo;

    public EmojiMetadata(Typeface typeface, ByteBuffer metadataBuffer) throws IOException {
        this.repo = MetadataRepo.create(typeface, metadataBuffer);
    }
}
