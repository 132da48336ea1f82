package matrix;

import java.io.Serializable;

/**
 * LU Decomposition.
 * 
 * For an m x n matrix A with m >= n, the LU decomposition is an m x n unit
 * lower triangular matrix L, an n x n upper triangular matrix U, and a
 * permutation vector piv of length m so that A(piv, :) = L * U.
 * If m < n, then L is m x m and U is m x n. 
 *
 */

public final class LuDecomposition implements Serializable {
    private static final long serialVersionUID = 1;

    /**
     * Holds L strictly below the diagonal, with its unit diagonal implied, and U on and above it.
     */
    public final double[][] lu;
    public final int rowCount, columnCount;
    /**
     * pivot[i] is the original row index now in row i, so A(pivot, :) = L * U.
     */
    public final int[] pivot;

    /**
     * LU Decomposition
     * 
     * @param A
     *            Rectangular matrix
     */

    public LuDecomposition(Matrix2 A) {
        // Use a "left-looking", dot-product, Crout/Doolittle algorithm.
        this.lu = A.getArrayCopy();
        this.rowCount = A.rowCount;
        this.columnCount = A.columnCount;
        this.pivot = new int[rowCount];
        for (int i = 0; i < rowCount; i++) {
            pivot[i] = i;
        }
        double[] luRowi;
        final double[] luColj = new double[rowCount];
        // Outer loop.
        for (int j = 0; j < columnCount; j++) {
            // Make a copy of the j-th column to localize references.
            for (int i = 0; i < rowCount; i++) {
                luColj[i] = lu[i][j];
            }
            // Apply previous transformations.
            for (int i = 0; i < rowCount; i++) {
                luRowi = lu[i];
                double s = 0;
                // For rows above the diagonal this finishes a U entry. For rows below it, this
                // gives the value that is later divided by the pivot.
                final int kmax = Math.min(i, j);
                for (int k = 0; k < kmax; k++) {
                    s += luRowi[k] * luColj[k];
                }
                luRowi[j] = luColj[i] -= s;
            }
            // Find pivot and exchange if necessary.
            int p = j;
            // Partial pivoting picks the largest magnitude at or below the diagonal. Ties keep the
            // earlier row.
            for (int i = j + 1; i < rowCount; i++) {
                if (Math.abs(luColj[i]) > Math.abs(luColj[p])) {
                    p = i;
                }
            }
            if (p != j) {
                // Whole rows are swapped, including multipliers already stored, so each L row
                // stays with its pivot.
                for (int k = 0; k < columnCount; k++) {
                    final double t = lu[p][k];
                    lu[p][k] = lu[j][k];
                    lu[j][k] = t;
                }
                int tpiv = pivot[p];
                pivot[p] = pivot[j];
                pivot[j] = tpiv;
            }
            // Compute multipliers.
            if (j < rowCount && lu[j][j] != 0.0) {
                for (int i = j + 1; i < rowCount; i++) {
                    lu[i][j] /= lu[j][j];
                }
            }
        }
    }
}
