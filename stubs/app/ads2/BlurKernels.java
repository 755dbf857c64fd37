// Stand-in for the stack blur library's tables: sum * multiplyTable[r] >>> shiftTable[r] divides a
// window sum by (r + 1)^2, with the multiplier kept between 256 and 512.
package app.ads2;

public final class BlurKernels {
    public static final short[] multiplyTable = new short[255];
    public static final byte[] shiftTable = new byte[255];

    static {
        for (int r = 0; r < 255; r++) {
            long divisor = (long) (r + 1) * (r + 1);
            int shift = 9;
            while (Math.round((double) (1L << (shift + 1)) / divisor) <= 512) {
                shift++;
            }
            multiplyTable[r] = (short) Math.round((double) (1L << shift) / divisor);
            shiftTable[r] = (byte) shift;
        }
    }

    private BlurKernels() {
    }
}
