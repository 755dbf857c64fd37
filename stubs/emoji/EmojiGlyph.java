// Stand-in for emoji2's TypefaceEmojiRasterizer under a new name: one emoji of the font.
package emoji;

public class EmojiGlyph {
    /** Cached state bits; bit 4 means the system should draw this emoji itself. */
    public int flags;
}
