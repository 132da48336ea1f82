/*
 * Arithmetic in a binary Galois field of the given size, built from a primitive polynomial given
 * as a bit mask. The constructor fills a power table and a log table. multiply then multiplies
 * nonzero elements by adding their logarithms modulo size-1. GaloisPoly uses a field as its
 * coefficient domain and reads logTable to print terms.
 */
package app.reedsolomon;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_BASE0 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256_BASE1 = new GaloisField(301, 256, 1);
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        // expTable[i] holds alpha^i. Each step doubles x, and once x reaches size the primitive is
        // XORed in and the result masked back below size. E.g. size 16, primitive 19: 1, 2, 4, 8,
        // then 16 becomes (16^19)&15 = 3.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only the first size-1 powers are indexed. logTable[0] keeps its default 0, which is not
        // a real logarithm, so zero must be handled by callers.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        // The zero polynomial {0} is shared by every user of this field.
        this.zero = new GaloisPoly(this, new int[]{0});
        // the constant polynomial 1 is built but not kept
        new GaloisPoly(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is caught before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // The modulo keeps the log sum inside the size-1 nonzero powers. E.g. in the 16 field,
        // 2*8: logs 1 and 3 sum to 4, and expTable[4] = 3.
        return this.expTable[(iArr[a] + iArr[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        // For the 16 field with primitive 19 this prints "GF(0x13,16)".
        return new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(',').append(this.size).append(')').toString();
    }
}
