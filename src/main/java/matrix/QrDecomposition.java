package matrix;

import java.io.Serializable;

/**
 * QR Decomposition.
 * 
 * For an m-by-n matrix A with m >= n, the QR decomposition is an m-by-n
 * orthogonal matrix Q and an n-by-n upper triangular matrix R so that A = Q*R.
 * 
 * The QR decompostion always exists, even if the matrix does not have full
 * rank, so the constructor will never fail.
 * 
 */

public final class QrDecomposition implements Serializable {
    private static final long serialVersionUID = 1;

    /** Array for internal storage of decomposition. */
    public final double qr[][];
    /** Row and column dimensions. */
    public final int rowCount, columnCount;
    /** Array for internal storage of diagonal of R. */
    public final double Rdiag[];

    /**
     * QR Decomposition, computed by Householder reflections.
     * 
     * @param A
     *            Rectangular matrix
     */

    public QrDecomposition(Matrix2 A) {
        // Initialize.
        this.qr = A.getArrayCopy();
        // qr ends with the Householder vectors on and below the diagonal and R above it. R's
        // diagonal goes to Rdiag.
        this.rowCount = A.rowCount;
        this.columnCount = A.columnCount;
        this.Rdiag = new double[columnCount];

        // Main loop.
        for (int k = 0; k < columnCount; k++) {
            // Compute 2-norm of k-th column without under/overflow.
            double nrm = 0;
            for (int i = k; i < rowCount; i++) {
                double col = qr[i][k];
                double abs = Math.abs(col);
                // Running hypot(nrm, col), scaled by the larger value. With nrm = 3 and col = 4
                // this is 4 * sqrt(1 + 0.5625) = 5.
                nrm = Math.abs(nrm) > abs ? Math.abs(nrm) * Math.sqrt(1 + (col / nrm) * (col / nrm))
                        : abs != 0.0 ? abs * Math.sqrt(1 + (nrm / col) * (nrm / col)) : 0;
            }
            // A zero column, or any column k >= rowCount, is left as is and gets Rdiag 0.
            if (nrm != 0.0) {
                // Form k-th Householder vector.
                if (qr[k][k] < 0)
                    nrm = -nrm;
                // nrm carries the sign of the diagonal, so after division qr[k][k] is at least 0
                // and adding 1 cannot cancel.
                for (int i = k; i < rowCount; i++)
                    qr[i][k] /= nrm;
                qr[k][k] += 1.0;
                // Apply transformation to remaining columns.
                for (int j = k + 1; j < columnCount; j++) {
                    double s = 0.0;
                    for (int i = k; i < rowCount; i++)
                        s += qr[i][k] * qr[i][j];
                    // qr[k][k] lies between 1 and 2 here, so this never divides by zero.
                    s = -s / qr[k][k];
                    for (int i = k; i < rowCount; i++)
                        qr[i][j] += s * qr[i][k];
                }
            }
            // R's diagonal has the opposite sign to the column's original diagonal.
            Rdiag[k] = -nrm;
        }
    }
}
