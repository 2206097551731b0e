package com.belrador.LineDDA;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LineDDATest {

    private final List<Point> points = new ArrayList<>();
    /**
     * Appends every delivered point to the list; enumerate clears it first and returns a copy, so
     * each call's result stands alone.
     */
    private final LineDDA.PointCallback recorder = (x, y) -> points.add(new Point(x, y));

    private List<Point> enumerate(int x1, int y1, int x2, int y2, int enumStep) {
        points.clear();
        assertTrue(LineDDA.Enumerate(x1, y1, x2, y2, enumStep, recorder));
        return new ArrayList<>(points);
    }

    @Test
    public void enumerateDeliversEachOnLinePoint() {
        List<Point> shallow = Arrays.asList(new Point(0, 0), new Point(1, 1), new Point(2, 1),
                new Point(3, 2), new Point(4, 2));
        // Both ends are included and every x from 0 to 4 gets exactly one point.
        assertEquals(shallow, enumerate(0, 0, 4, 2, 1));
        // End first, and a step of 0 meaning every point.
        assertEquals(shallow, enumerate(4, 2, 0, 0, 0));

        // A step delivers only coordinates that are its multiples.
        points.clear();
        assertTrue(LineDDA.Enumerate(new Point(1, 0), new Point(7, 0), 3, recorder));
        assertEquals(Arrays.asList(new Point(3, 0), new Point(6, 0)), points);

        // A vertical line at negative x, either way round.
        List<Point> vertical = Arrays.asList(new Point(-5, 1), new Point(-5, 2), new Point(-5, 3),
                new Point(-5, 4));
        assertEquals(vertical, enumerate(-5, 1, -5, 4, 1));
        assertEquals(vertical, enumerate(-5, 4, -5, 1, 1));
        // A line steeper than 45 degrees has a point on every y.
        assertEquals(Arrays.asList(new Point(0, 0), new Point(1, 1), new Point(1, 2), new Point(2, 3),
                new Point(2, 4)), enumerate(2, 4, 0, 0, 1));

        points.clear();
        // Each of these calls has a null argument; each must return false without calling the
        // callback, so the list stays empty.
        assertFalse(LineDDA.Enumerate(null, new Point(1, 1), recorder));
        assertFalse(LineDDA.Enumerate(new Point(), new Point(1, 1), 1, null));
        assertFalse(LineDDA.Enumerate(0, 0, 1, 1, 1, null));
        assertTrue(points.isEmpty());
    }

    @Test
    public void pointPlotterDrawsAnOvalPerPoint() {
        // A new TYPE_INT_RGB image starts black and reads back as 0xFF000000, which is why the
        // unpainted pixels are compared with that value.
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics gr = image.getGraphics();
        gr.setColor(java.awt.Color.RED);
        // Height 4 before width 1: tall thin ovals along y=2.
        LineDDA.Enumerate(2, 2, 6, 2, 1, new LineDDA.PointPlotter(gr, 4, 1));
        // Rows 3 to 5 must be red across x 2..7, while (4,8) and (10,3) must stay untouched.
        for (int x = 2; x <= 7; x++) {
            for (int y = 3; y <= 5; y++) {
                assertEquals(java.awt.Color.RED.getRGB(), image.getRGB(x, y));
            }
        }
        assertEquals(0xFF000000, image.getRGB(4, 8));
        assertEquals(0xFF000000, image.getRGB(10, 3));

        // Without a Graphics nothing is drawn, and nothing fails.
        new LineDDA.PointPlotter(null).onPoint(1, 1);
    }
}
