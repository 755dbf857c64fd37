// Stand-in for ZXing's EAN-13 writer. No barcodes are drawn in this build: it gives an empty matrix
// of the code's module width.
package oned;

import java.util.EnumMap;

import matrix.BitMatrix;

public final class Ean13Writer {
    public final int kind;

    public Ean13Writer(int kind) {
        this.kind = kind;
    }

    public BitMatrix encodeUpcA(String contents, int format, EnumMap<?, ?> hints) {
        return new BitMatrix(95, 1);
    }
}
