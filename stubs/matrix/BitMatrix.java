// Stand-in for ZXing's BitMatrix: a 2D grid of bits.
package matrix;

public final class BitMatrix {
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
