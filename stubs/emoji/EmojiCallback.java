// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback under a new name: told of each emoji
// found in a text, and what the processing gives at the end.
package emoji;

public interface EmojiCallback {
    /** Handles the emoji at [start, end); false stops the processing. */
    boolean setSpan(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getValue();
}
