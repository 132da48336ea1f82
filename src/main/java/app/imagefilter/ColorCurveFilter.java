/*
 * Loads a set of tone curves from a raw Android resource and uses them to recolor bitmaps. The
 * constructor reads the whole resource, parses a big-endian list of curves, each a list of integer
 * points, and fits a polynomial through each curve's points by solving a Vandermonde system. The
 * resulting coefficient arrays go into curves, highest power first. applyColorCurves then maps
 * each pixel's red, green and blue through curves 1, 2 and 3 using evaluatePolynomial, which
 * clamps every result to 0..255.
 */
package app.imagefilter;

import matrix.LuDecomposition;
import matrix.Matrix2;
import matrix.QrDecomposition;
import buffers.ByteArrayBuilder;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ColorCurveFilter {
    /**
     * One coefficient array per parsed curve, in resource order. It is set only by the
     * constructor. applyColorCurves reads indexes 1 to 3, so it needs at least four entries.
     */
    public ArrayList<double[]> curves;

    public ColorCurveFilter(Context context, Integer num) throws IOException {
        // The stream is closed in the finally block even when parsing or solving throws.
        InputStream openRawResource = context.getResources().openRawResource(num.intValue());
        try {
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        byte[] bArr = new byte[4096];
        while (true) {
            int read = openRawResource.read(bArr);
            // The end of the stream has been reached, so the buffered bytes are parsed once and
            // the constructor returns from inside the loop.
            if (-1 == read) {
                byte[] byteArray = byteArrayBuilder.toByteArray();
                int i2 = ((byteArray[0] & 255) << 8) | (byteArray[1] & 255);
                // The curve count is a big-endian 16-bit value in bytes 2 and 3. For example, 0x00
                // 0x04 gives 4 curves. A resource shorter than four bytes throws
                // ArrayIndexOutOfBoundsException.
                int i3 = ((byteArray[3] & 255) << 0) | ((byteArray[2] & 255) << 8);
                ArrayList arrayList = new ArrayList();
                int i4 = 4;
                // Each curve is a 2-byte point count followed by that many 4-byte points. i4
                // carries the read offset from one curve to the next.
                for (int i5 = 0; i5 < i3; i5++) {
                    int i6 = i4 + 1;
                    int i7 = (byteArray[i4] & 255) << 8;
                    int i8 = i6 + 1;
                    int i9 = i7 | (byteArray[i6] & 255);
                    PointSeries pointSeries = new PointSeries(i9);
                    for (int i10 = 0; i10 < i9; i10++) {
                        int i11 = i8 + 1;
                        int i12 = (byteArray[i8] & 255) << 8;
                        int i13 = i11 + 1;
                        // The first 16-bit value of each point is stored as y and the second as x.
                        int i14 = (byteArray[i11] & 255) | i12;
                        int i15 = i13 + 1;
                        int i16 = (byteArray[i13] & 255) << 8;
                        int i17 = i15 + 1;
                        int i18 = (byteArray[i15] & 255) | i16;
                        int i19 = pointSeries.count;
                        pointSeries.xdata[i19] = i18;
                        pointSeries.count = i19 + 1;
                        pointSeries.ydata[i19] = i14;
                        i8 = i17;
                    }
                    arrayList.add(pointSeries);
                    i4 = i8;
                }
                ArrayList<double[]> arrayList2 = new ArrayList<>();
                this.curves = arrayList2;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PointSeries pointSeries2 = (PointSeries) it.next();
                    int length = pointSeries2.xdata.length;
                    // Vandermonde system for fitting a polynomial through the points
                    double[][] dArr = new double[length][];
                    double[] dArr2 = new double[length];
                    // Row i holds x^(n-1) down to x^0. For x=3 and three points, d runs 1, 3, 9
                    // and fills columns 2, 1, 0, giving [9, 3, 1].
                    for (int i20 = 0; i20 < length; i20++) {
                        dArr[i20] = new double[length];
                        double d = 1.0d;
                        for (int i21 = 0; i21 < length; i21++) {
                            dArr[i20][(length - i21) - 1] = d;
                            d *= pointSeries2.xdata[i20];
                        }
                        dArr2[i20] = pointSeries2.ydata[i20];
                    }
                    Matrix2 matrix2 = new Matrix2(dArr);
                    Matrix2 matrix22 = new Matrix2(dArr2, length);
                    int columns = matrix22.columnCount;
                    Matrix2 solve;
                    if (matrix2.rowCount == matrix2.columnCount) {
                        // Square system: solve with the LU decomposition
                        LuDecomposition luDecomposition = new LuDecomposition(matrix2);
                        // The right-hand side must have one row per point.
                        if (length != luDecomposition.rowCount) {
                            throw new IllegalArgumentException("Matrix row dimensions must agree.");
                        }
                        int n = luDecomposition.columnCount;
                        double[][] lu = luDecomposition.lu;
                        for (int j = 0; j < n; j++) {
                            // A zero on the diagonal of the LU factors means there is no unique
                            // polynomial through these points.
                            if (lu[j][j] == 0.0d) {
                                throw new RuntimeException("Matrix is singular.");
                            }
                        }
                        int[] pivot = luDecomposition.pivot;
                        solve = new Matrix2(pivot.length, columns);
                        double[][] x = solve.data;
                        try {
                            // Copies the right-hand side in pivot order so that it lines up with
                            // the row-permuted factors.
                            for (int row = 0; row < pivot.length; row++) {
                                for (int col = 0; col < columns; col++) {
                                    x[row][col] = matrix22.data[pivot[row]][col];
                                }
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            throw new ArrayIndexOutOfBoundsException("Submatrix indices");
                        }
                        // Forward substitution with the unit lower-triangular factor, which has no
                        // division because its diagonal is implicitly 1.
                        for (int k = 0; k < n; k++) {
                            for (int row = k + 1; row < n; row++) {
                                for (int col = 0; col < columns; col++) {
                                    x[row][col] -= x[k][col] * lu[row][k];
                                }
                            }
                        }
                        // Back substitution with the upper-triangular factor, dividing by each
                        // diagonal entry before eliminating that column upward.
                        for (int k = n - 1; k >= 0; k--) {
                            for (int col = 0; col < columns; col++) {
                                x[k][col] /= lu[k][k];
                            }
                            for (int row = 0; row < k; row++) {
                                for (int col = 0; col < columns; col++) {
                                    x[row][col] -= x[k][col] * lu[row][k];
                                }
                            }
                        }
                    } else {
                        // Non-square system: least squares with the QR decomposition
                        QrDecomposition qrDecomposition = new QrDecomposition(matrix2);
                        int m = qrDecomposition.rowCount;
                        if (length != m) {
                            throw new IllegalArgumentException("Matrix row dimensions must agree.");
                        }
                        double[] rDiag = qrDecomposition.Rdiag;
                        int n = qrDecomposition.columnCount;
                        for (int j = 0; j < n; j++) {
                            // A zero R diagonal entry would mean a division by zero in the back
                            // substitution below.
                            if (rDiag[j] == 0.0d) {
                                throw new RuntimeException("Matrix is rank deficient.");
                            }
                        }
                        double[][] x = matrix22.getArrayCopy();
                        double[][] qr = qrDecomposition.qr;
                        // Applies each stored Householder reflection to the right-hand side,
                        // turning b into Q-transpose b.
                        for (int k = 0; k < n; k++) {
                            for (int col = 0; col < columns; col++) {
                                double s = 0.0d;
                                for (int row = k; row < m; row++) {
                                    s += qr[row][k] * x[row][col];
                                }
                                s = -s / qr[k][k];
                                for (int row = k; row < m; row++) {
                                    x[row][col] += s * qr[row][k];
                                }
                            }
                        }
                        // Back substitution with R, whose diagonal is kept separately in Rdiag.
                        for (int k = n - 1; k >= 0; k--) {
                            for (int col = 0; col < columns; col++) {
                                x[k][col] /= rDiag[k];
                            }
                            for (int row = 0; row < k; row++) {
                                for (int col = 0; col < columns; col++) {
                                    x[row][col] -= x[k][col] * qr[row][k];
                                }
                            }
                        }
                        // Only the first n rows form the least-squares solution, so the rest of x
                        // is dropped.
                        solve = new Matrix2(n, columns);
                        double[][] result = solve.data;
                        try {
                            for (int row = 0; row < n; row++) {
                                for (int col = 0; col < columns; col++) {
                                    result[row][col] = x[row][col];
                                }
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            throw new ArrayIndexOutOfBoundsException("Submatrix indices");
                        }
                    }
                    int i22 = solve.rowCount;
                    int i23 = solve.columnCount;
                    // Flattens the n-by-1 solution row by row, which keeps the coefficients in the
                    // same highest-power-first order as the matrix columns.
                    double[] dArr3 = new double[i22 * i23];
                    for (int i24 = 0; i24 < i22; i24++) {
                        for (int i25 = 0; i25 < i23; i25++) {
                            dArr3[(i24 * i23) + i25] = solve.data[i24][i25];
                        }
                    }
                    int length2 = dArr3.length;
                    for (int i26 = 0; i26 < length2; i26++) {
                        // Each curve's coefficients are written to standard output as one
                        // space-separated line.
                        System.out.print(dArr3[i26] + " ");
                    }
                    System.out.println();
                    this.curves.add(dArr3);
                }
                return;
            }
            byteArrayBuilder.write(bArr, 0, read);
        }
        } finally {
            openRawResource.close();
        }
    }

    /**
     * Evaluates the polynomial at i by summing each coefficient times i raised to its power, then
     * rounds and clamps the result to 0..255. For example, {2, 10} at 200 gives 410, which becomes
     * 255.
     */
    public static int evaluatePolynomial(double[] dArr, int i) {
        double d = 0.0d;
        for (int i2 = 0; i2 < dArr.length; i2++) {
            d += dArr[i2] * Math.pow(i, (dArr.length - i2) - 1);
        }
        long round = Math.round(d);
        if (round > 255) {
            round = 255;
        }
        if (round < 0) {
            return 0;
        }
        return (int) round;
    }

    /**
     * Returns a recolored copy and leaves the input bitmap's pixels as they are. The curve at
     * index 0 is not used here.
     */
    public final Bitmap applyColorCurves(Bitmap bitmap) {
        ArrayList<double[]> arrayList = this.curves;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Snapshots every source pixel into a row-major array before any pixel is written.
        int[][] iArr = new int[bitmap.getHeight()][bitmap.getWidth()];
        for (int i = 0; i < bitmap.getHeight(); i++) {
            for (int i2 = 0; i2 < bitmap.getWidth(); i2++) {
                iArr[i][i2] = bitmap.getPixel(i2, i);
            }
        }
        // The copy is mutable ARGB_8888, so setPixel can write to it.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int i3 = 0; i3 < height; i3++) {
            for (int i4 = 0; i4 < width; i4++) {
                int i5 = iArr[i3][i4];
                // For pixel 0xFF102030, blue 48 goes through curve 3, green 32 through curve 2 and
                // red 16 through curve 1. Alpha is forced to fully opaque.
                copy.setPixel(i4, i3, evaluatePolynomial(arrayList.get(3), i5 & 255) | ((-16777216) | (evaluatePolynomial(arrayList.get(2), (i5 >> 8) & 255) << 8) | (evaluatePolynomial(arrayList.get(1), (i5 >> 16) & 255) << 16)));
            }
        }
        return copy;
    }
}
