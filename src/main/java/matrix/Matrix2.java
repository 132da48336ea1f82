/*
 * Dense double matrix held as an array of rows, with row and column counts fixed at construction.
 * getArrayCopy and clone copy values element by element, while the double[][] constructor keeps
 * the caller's array.
 */
package matrix;

import java.io.Serializable;

/**
 * Two-dimensional matrix of double precision numbers
 */
public final class Matrix2 implements Cloneable, Serializable {
    private static final long serialVersionUID = 1;

    public final int rowCount, columnCount;
    public final double[][] data;

    public Matrix2(int m, int n) {
        this.rowCount = m;
        this.columnCount = n;
        this.data = new double[m][n];
    }

    public final double[][] getArrayCopy() {
        // Fresh rows, so the LU and QR decompositions can overwrite the copy without changing this
        // matrix.
        final double[][] copy = new double[rowCount][columnCount];
        final int m = rowCount;
        final int n = columnCount;
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++)
                copy[i][j] = this.data[i][j];
        }
        return copy;
    }

    @Override
    public final Object clone() {
        final int m = rowCount;
        final int n = columnCount;
        final Matrix2 result = new Matrix2(m, n);
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++)
                result.data[i][j] = this.data[i][j];
        }
        return result;
    }

    public Matrix2(double[][] matrix) {
        rowCount = matrix.length;
        columnCount = matrix[0].length;
        // Every row must match the first row's length; a ragged array is rejected.
        for (int i = 0; i < rowCount; i++) {
            if (matrix[i].length != columnCount)
                throw new IllegalArgumentException("All rows must have the same length.");
        }
        this.data = matrix;
    }

    public Matrix2(double[] values, int m) {
        this.rowCount = m;
        // Values are read column by column. Values {1,2,3,4,5,6} with m 2 give n 3 and the rows
        // {1,3,5} and {2,4,6}, while length 5 with m 2 gives n 2 and fails the check.
        this.columnCount = m != 0 ? values.length / m : 0;
        if (m * columnCount != values.length)
            throw new IllegalArgumentException("Array length must be a multiple of m.");
        this.data = new double[m][columnCount];
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < columnCount; j++)
                this.data[i][j] = values[i + j * m];
        }
    }
}
