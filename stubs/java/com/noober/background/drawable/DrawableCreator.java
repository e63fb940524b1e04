// Stand-in for com.noober.background (not served here): builds the GradientDrawable that the
// setters describe.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    public static class Builder {
        private float radius;
        private int solidColor;
        private int strokeColor;
        private float strokeWidth;

        public Builder setCornersRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public Builder setStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            this.strokeWidth = width;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(radius);
            drawable.setColor(solidColor);
            drawable.setStroke((int) strokeWidth, strokeColor);
            return drawable;
        }
    }
}
