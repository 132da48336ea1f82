// Stand-in for Spotlight (com.github.takusemba:spotlight, not served): one step of a spotlight.
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.effet.Effect;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

public final class Target {
    final View anchor;
    final Shape shape;
    final Effect effect;
    final View overlay;
    final OnTargetListener listener;

    private Target(Builder builder) {
        anchor = builder.anchor;
        shape = builder.shape;
        effect = builder.effect;
        overlay = builder.overlay;
        listener = builder.listener;
    }

    public static final class Builder {
        private View anchor;
        private Shape shape = new Circle(100f);
        private Effect effect;
        private View overlay;
        private OnTargetListener listener;

        /**
         * The view is kept and its window position read at every draw; the library reads that
         * position once, when setAnchor is called.
         */
        public Builder setAnchor(View view) {
            anchor = view;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setEffect(Effect effect) {
            this.effect = effect;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(this);
        }
    }
}
