package app.camera;

import curves.CurveParameters;
import curves.UnivariateFunction;

public final class PiecewiseCurveFunction implements Camera2Impl.CurveSpec.Evaluator, UnivariateFunction {
    public final Object curve;

    public PiecewiseCurveFunction(Object obj) {
        this.curve = obj;
    }

    @Override // curves.UnivariateFunction
    public final double evaluate(double x) {
        CurveParameters curveParameters = (CurveParameters) this.curve;
        double d = curveParameters.scale;
        double d2 = curveParameters.breakpoint;
        double d3 = curveParameters.slope;

        // The split point is breakpoint*slope. At or above it: ((x-shift)^(1/power) -
        // offset)/scale. Below it: (x-linearOffset)/slope.
        if (x >= d2 * d3) {
            return (Math.pow(x - curveParameters.shift, 1.0d / curveParameters.power) - curveParameters.offset) / d;
        }
        return (x - curveParameters.linearOffset) / d3;
    }
}
