/*
 * Computes a point between a start and an end point for an animation fraction, using one control
 * point fixed at construction to bend the path.
 */
package com.pelratix.zhiu.main.widget.sayhi;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class BizierEvaluator2 implements TypeEvaluator<Point> {
    private Point controllPoint;

    public BizierEvaluator2(Point controllPoint) {
        this.controllPoint = controllPoint;
    }

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        int x = (int) ((1- fraction) * (1- fraction) * startValue.x
                + 2 * fraction * (1- fraction) * controllPoint.x
                + (fraction * fraction * endValue.x));
        // Weights start, control and end y by (1-f)², 2f(1-f) and f²; start y 0, control y 100,
        // end y 0 at f 0.5 gives 50, and the int cast drops any fraction.
        int y = (int) ((1- fraction) * (1- fraction) * startValue.y
                + (2 * fraction * (1- fraction) * controllPoint.y)
                + (fraction * fraction * endValue.y));
        return new Point(x,y);
    }
}
