// Stand-in for ZXing's GenericGF under a new name: a Galois field GF(size), its exp and log tables
// and its zero polynomial.
package galois;

public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    /** The power of the generator's first root (b in (x + a^b)...). */
    public final int generatorBase;
    public final GaloisPoly zero;

    /**
     * @param primitive the irreducible polynomial, as bits (0x011D for QR codes)
     * @param size the number of field elements (256 for QR codes)
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPoly(this, new int[] {0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
