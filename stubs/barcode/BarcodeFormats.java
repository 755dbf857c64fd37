// Stand-in for ZXing's BarcodeFormat names, by ordinal.
package barcode;

public final class BarcodeFormats {
    private static final String[] NAMES = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX",
            "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E",
            "UPC_EAN_EXTENSION"};

    private BarcodeFormats() {
    }

    /**
     * Unknown ordinals yield their digits; ZXing's values()[i] throws.
     */
    public static String nameOf(int format) {
        return format >= 0 && format < NAMES.length ? NAMES[format] : String.valueOf(format);
    }
}
