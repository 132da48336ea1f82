/*
 * A polynomial over a GaloisField whose coefficients are stored highest degree first, so
 * coefficients[0] is the leading term. The constructor strips leading zeros, so only the zero
 * polynomial starts with 0. addOrSubtract relies on that to detect zero operands. toString writes
 * each coefficient as a power of a, using the field's logTable.
 */
package app.reedsolomon;

public final class GaloisPoly {
    public final GaloisField field;

    public final int[] coefficients;

    public GaloisPoly(GaloisField field2, int[] coefficients2) {
        // Every polynomial needs at least one coefficient, even the zero polynomial.
        if (coefficients2.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field2;
        int coefficientsLength = coefficients2.length;
        // A single coefficient or a nonzero leading term is stored as given. The array is assigned
        // rather than copied, so later writes by the caller show through.
        if (coefficientsLength <= 1 || coefficients2[0] != 0) {
            this.coefficients = coefficients2;
            return;
        }
        // Finds the first nonzero coefficient; e.g. {0,0,5,1} gives firstNonZero 2, and {5,1} is
        // stored.
        int firstNonZero = 1;
        while (firstNonZero < coefficientsLength && coefficients2[firstNonZero] == 0) {
            firstNonZero++;
        }
        // An all-zero array collapses to {0}, the single form of the zero polynomial.
        if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] iArr = new int[(coefficientsLength - firstNonZero)];
        this.coefficients = iArr;
        System.arraycopy(coefficients2, firstNonZero, iArr, 0, iArr.length);
    }

    /**
     * In a field of characteristic 2, adding and subtracting are both XOR. GaloisField does not
     * override equals, so both polynomials must share the very same field instance, or
     * IllegalArgumentException is thrown.
     */
    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        GaloisField galoisField = other.field;
        GaloisField galoisField2 = this.field;
        if (!galoisField2.equals(galoisField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if ((this.coefficients[0] == 0) == true) {
            return other;
        } else {
            if ((other.coefficients[0] != 0 ? 0 : 1) == 1) {
                return this;
            }
            int[] largerCoefficients = this.coefficients;
            int[] smallerCoefficients = other.coefficients;
            // After the swap, largerCoefficients is the longer array. With equal lengths they are
            // simply exchanged, which does not change the XOR result.
            if (largerCoefficients.length <= smallerCoefficients.length) {
                int[] temp = largerCoefficients;
                largerCoefficients = smallerCoefficients;
                smallerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            // Terms of higher degree found only in the longer polynomial are copied unchanged. The
            // rest line up by degree from the low end: {1,2,3} + {2,3} gives lengthDiff 1 and {1,
            // 2^2, 3^3} = {1,0,0}.
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }
            // The constructor trims zeros left by cancellation; e.g. {2,1} + {2,3} gives {0,2},
            // stored as {2}.
            return new GaloisPoly(galoisField2, sumDiff);
        }
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder((this.coefficients.length - 1) * 8);
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            // The array is highest degree first, so degree d sits at index length-1-d.
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 on a nonconstant term is left out, so x^2 is printed rather
                // than 1x^2. Other coefficients print as a power of a via logTable: 1 as '1', 2 as
                // 'a', otherwise a^k.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                // A constant term gets no x, and degree 1 prints a bare x. E.g. {1,0,3} over the
                // 16 field prints "x^2 + a^4", since logTable[3] is 4.
                if (degree == 0) {
                    continue;
                } else if (degree == 1) {
                    result.append('x');
                } else {
                    result.append("x^");
                    result.append(degree);
                }
            }
        }
        return result.toString();
    }
}
