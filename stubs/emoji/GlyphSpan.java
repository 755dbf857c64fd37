// Stand-in for emoji2's TypefaceEmojiSpan under a new name: the span that marks one emoji.
package emoji;

public class GlyphSpan {
    public final EmojiGlyph glyph;

    public GlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
