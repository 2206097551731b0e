package com.belrador.LineDDA;

import java.awt.Point;

/**
 * The LineDDA class implements line generation for a DDA (digital
 * differential analyzer) line generator.
 *
 */
public class LineDDA
{

    public static class PointPlotter implements PointCallback {

        private int width = 1;
        private int height = 1;
        private java.awt.Graphics gr;

        public PointPlotter(java.awt.Graphics gr) {
            this.gr = gr;
        }

        /**
         * The constructor takes height before width, the reverse of the usual AWT order. The
         * setters are final, so calling them from here is not affected by subclasses.
         */
        public PointPlotter(java.awt.Graphics gr, int pointHeight, int pointWidth) {
            this(gr);
            setHeight(pointHeight);
            setWidth(pointWidth);
        }

        @Override
        public void onPoint(int x, int y) {
            // Drawing is skipped while no Graphics is attached. Each point is drawn as a
            // width-by-height oval whose top-left corner is at (x,y).
            if(getGr() != null)
                getGr().drawOval(x, y, getWidth(), getHeight());
        }

        public java.awt.Graphics getGr() {
            return gr;
        }

        public void setGr(java.awt.Graphics gr) {
            this.gr = gr;
        }

        public int getWidth() {
            return width;
        }

        public final void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public final void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * A callback structure is used to allow "enumerated" access to the
     * resulting "plotted points". The results are provided per point as an
     * integral x/y coordinate pair.
     */
    public interface PointCallback {

        /**
         * While LineDDA walks the line, it delivers each plotted point
         * through this callback function.
         *
         * @param x Plotted point X
         * @param y Plotted point Y
         */
        public void onPoint(int x, int y);
    }

    /**
     * Given the start and end coordinates of a line, LineDDA will enumerate the
     * plotted points, through PointCallback iteration.
     *
     * @param pt1 Starting location Point
     * @param pt2 Ending location Point
     * @param pointCallback The callback function which will be used to enumerate the "on line" Points.
     * @return True on success.
     */
    public static boolean Enumerate(Point pt1, Point pt2, PointCallback pointCallback) 
    {
        // Returns false without calling back when any argument is null. This overload passes a
        // step of 1, so every point is delivered.
        if(pt1 == null || pt2 == null || pointCallback == null) return false;
        return Enumerate(pt1.x, pt1.y, pt2.x, pt2.y, 1, pointCallback);
    }
    
    /**
     * Given the start and end coordinates of a line, LineDDA will enumerate the
     * plotted points, through PointCallback iteration.
     *
     * @param pt1 Starting location Point
     * @param pt2 Ending location Point
     * @param enumStep Step increment
     * @param pointCallback The callback function which will be used to enumerate the "on line" Points.
     * @return True on success.
     */
    public static boolean Enumerate(Point pt1, Point pt2, int enumStep, PointCallback pointCallback) 
    {
        if(pt1 == null || pt2 == null || pointCallback == null) return false;
        return Enumerate(pt1.x, pt1.y, pt2.x, pt2.y, enumStep, pointCallback);
    }
    
    /**
     * Given the start and end coordinates of a line, LineDDA will enumerate the
     * plotted points, through PointCallback iteration.
     *
     * @param x1 Starting location X
     * @param y1 Starting location Y
     * @param x2 Ending location X
     * @param y2 Ending location Y
     * @param pointCallback The callback function which will be used to enumerate
     * the "on line" points.
     * @param enumStep Step increment
     * @return True on success.
     */
    public static boolean Enumerate(int x1, int y1, int x2, int y2, int enumStep,
            PointCallback pointCallback) {

        if (pointCallback == null) 
            return false;
        
        // A step of 0 would make the modulo test below divide by zero, so it is treated as 1,
        // meaning every point.
        if(enumStep == 0) enumStep = 1;
        
        // Endpoints are swapped when the first has the larger y, so a vertical line always walks
        // upward. For (3,100) to (300,0), 100 > 0, so the walk starts from (300,0).
        if (y1 > y2) {

            int h = x1;
            x1 = x2;
            x2 = h;

            h = y1;
            y1 = y2;
            y2 = h;
        }

        // For a vertical line the divisor becomes 1 so the division below never divides by zero.
        // The slope m it yields is not used, because the x1 == x2 branch returns first.
        int base = x2 - x1;
        if (base == 0) {
            base = 1;
        }
        // The slope is taken per unit of x. For (0,0) to (300,200), m = 200/300 ≈ 0.667, added to
        // y once per x step.
        double m = ((y2 - y1) / (double) base);

        double y = y1;
        // A vertical line, or one steeper than 45 degrees, walks y one unit at a time, from y1 up
        // to y2, so that it has no gaps; x then moves by dx per unit of y.
        if (x1 == x2 || Math.abs(x2 - x1) < y2 - y1) {
            double dx = (x1 == x2) ? 0 : (x2 - x1) / (double) (y2 - y1);
            while (y <= y2) {
                
                // Only coordinates that are exact multiples of enumStep are delivered, not every
                // enumStep-th point from the start. With step 3 from x=1, the first point
                // delivered is x=3.
                if(y % enumStep == 0) {
                    int iy = (int) Math.round(y);                
                    pointCallback.onPoint((int) Math.round(x1 + (y - y1) * dx), iy);
                }
                
                y += 1.0;
            }
            return true;
        }

        int x = x1;
        // The walk always runs from the smaller x to the larger one. Both branches visit the same
        // x range, inclusive at both ends.
        if (x1 > x2) {
            x = x2;
            // Starting at x2 also requires starting y at y2, so that y stays aligned with x while
            // m accumulates.
            y = y2;
            while (x <= x1) {
                
                if(x % enumStep == 0) {
                    int iy = (int) Math.round(y);                                
                    pointCallback.onPoint(x, iy);
                }
                
                // The y value accumulates in a double and is rounded only when emitted, so
                // rounding errors do not build up across steps.
                y += m;
                ++x;
            }
        } else {
            x = x1;
            while (x <= x2) {

                if(x % enumStep == 0) {
                    int iy = (int) Math.round(y);
                    pointCallback.onPoint(x, iy);
                }
                
                y += m;
                ++x;
            }
        }

        return true;
    }


}
