// Stand-in for ZXing's Writer (renamed): encodes contents as a barcode.
package barcode;

import java.util.EnumMap;

import matrix.BitMatrix;

public interface EventSink {
    BitMatrix encodeUpcA(String contents, int format, EnumMap<?, ?> hints);
}
