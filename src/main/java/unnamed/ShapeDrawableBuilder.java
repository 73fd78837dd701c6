/*
 * Each setter changes one GradientDrawable held by the builder and returns the builder, and into
 * sets that same drawable as the view's background. Stroke width and colour are kept in fields
 * because each stroke change must pass both at once.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a GradientDrawable step by step and sets it as a view's background.
 */
public class ShapeDrawableBuilder {

    private final GradientDrawable drawable = new GradientDrawable();
    /**
     * Both stroke values start at 0 until set, so setting only one applies the other as 0.
     */
    private int strokeWidth;
    private int strokeColor;

    public static ShapeDrawableBuilder create() {
        return new ShapeDrawableBuilder();
    }

    /**
     * One of the GradientDrawable shapes; 0 is a rectangle.
     */
    public ShapeDrawableBuilder setShape(int shape) {
        drawable.setShape(shape);
        return this;
    }

    public ShapeDrawableBuilder setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    /**
     * Radii of the top-left, top-right, bottom-right and bottom-left corners.
     */
    public ShapeDrawableBuilder setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner's radius is used for both its x and y values, so the eight floats give
        // circular corners; for example 8, 8, 0, 0 rounds only the top two.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        // Reapplies with the current colour; setStrokeWidth(2) then setStrokeColor(c) gives
        // setStroke(2, 0) and then setStroke(2, c).
        drawable.setStroke(strokeWidth, strokeColor);
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        drawable.setStroke(strokeWidth, strokeColor);
        return this;
    }

    /**
     * The builder's drawable itself is set, so later setter calls on the same builder also change
     * this view's background.
     */
    public void into(View view) {
        view.setBackground(drawable);
    }
}
