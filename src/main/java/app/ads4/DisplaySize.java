/*
 * Immutable width and height pair that is compared and hashed by value.
 */
package app.ads4;

public final class DisplaySize {

    public final int width;

    public final int height;

    public DisplaySize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof DisplaySize)) {
            return false;
        }
        DisplaySize displaySize = (DisplaySize) obj;
        return this.width == displaySize.width && this.height == displaySize.height;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * width + height, so (2, 3) hashes to 65 and equal sizes always hash
        // equally.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text prefix with the width; the height and closing parenthesis are appended
        // by the helper call below.
        StringBuilder builder = new StringBuilder("DisplaySize(width=");
        builder.append(this.width);
        builder.append(", height=");
        return com.mbridge.msdk.dycreator.baseview.a_2.k(builder, this.height, ')');
    }
}
