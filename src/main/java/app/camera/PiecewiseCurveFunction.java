/*
 * Evaluates the inverse of the piecewise transfer curve held in TransferParameters, mapping an
 * output value x back to its input.
 */
package app.camera;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class PiecewiseCurveFunction implements DoubleFunction {
    public final Object curve;

    public PiecewiseCurveFunction(Object obj) {
        this.curve = obj;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double x) {
        TransferParameters curveParameters = (TransferParameters) this.curve;
        double d = curveParameters.getA();
        double d2 = curveParameters.getD();
        double d3 = curveParameters.getC();

        // The threshold d·c is the linear segment's output at breakpoint d, without f. For
        // example, d=0.04045 and c=1/12.92 give about 0.00313.
        if (x >= d2 * d3) {
            // Above the threshold, this undoes the power segment y = (a·x + b)^gamma + e.
            return (Math.pow(x - curveParameters.getE(), 1.0d / curveParameters.getGamma()) - curveParameters.getB()) / d;
        }
        // Below the threshold, this undoes the linear segment y = c·x + f.
        return (x - curveParameters.getF()) / d3;
    }
}
