/*
 * Checks on a real screen that pressing the panel's button paints the test pattern. The test shows
 * a frame holding a jpTestDraw panel and finds the button and the pattern area by their text. It
 * waits for the grey background to appear, clicks, and then inspects a screenshot of the pattern
 * area for a black column and four expected colours. Screen reads go through Robot captures whose
 * bounds are taken on the event thread. The frame is disposed even when an assertion fails.
 */
package com.belrador.LineDDA;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class jpTestDrawTest {

    /**
     * Depth-first search returning the first component that is a button with exactly this text or
     * has a titled border whose trimmed title matches; null when nothing matches.
     */
    private static Component find(Container parent, String text) {
        for (Component c : parent.getComponents()) {
            Object border = c instanceof javax.swing.JComponent ? ((javax.swing.JComponent) c).getBorder() : null;
            if (c instanceof javax.swing.JButton && text.equals(((javax.swing.JButton) c).getText())
                    || border instanceof javax.swing.border.TitledBorder
                    && text.equals(((javax.swing.border.TitledBorder) border).getTitle().trim()))
                return c;
            if (c instanceof Container) {
                Component found = find((Container) c, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static BufferedImage capture(Robot robot, Component c) throws Exception {
        Rectangle[] bounds = new Rectangle[1];
        // Screen location and size are read on the event thread; the one-element array carries the
        // result out of the lambda, and invokeAndWait ensures it is set before the capture.
        SwingUtilities.invokeAndWait(() -> bounds[0] = new Rectangle(c.getLocationOnScreen(), c.getSize()));
        return robot.createScreenCapture(bounds[0]);
    }

    @Test
    public void testButtonDrawsThePattern() throws Exception {
        javax.swing.JFrame frame = new javax.swing.JFrame("LineDDA");
        jpTestDraw panel = new jpTestDraw();
        Robot robot = new Robot();
        try {
            SwingUtilities.invokeAndWait(() -> {
                frame.add(panel);
                frame.pack();
                frame.setVisible(true);
            });
            javax.swing.JButton button = (javax.swing.JButton) find(panel, "Test LineDDA");
            Component pattern = find(panel, "Test Pattern");

            // Wait until the panel's grey background is on the screen, so no later paint erases
            // what the button draws.
            for (int i = 0; i < 100 && capture(robot, pattern).getRGB(200, 150) != Color.lightGray.getRGB(); i++) {
                robot.waitForIdle();
                Thread.sleep(50);
            }
            SwingUtilities.invokeAndWait(button::doClick);
            robot.waitForIdle();

            BufferedImage shot = capture(robot, pattern);
            // The red points cover its top and the yellow line crosses it at y=100.
            for (int y = 30; y < 100; y++)
                assertEquals("reference line at y=" + y, Color.BLACK.getRGB(), shot.getRGB(300, y));
            Set<Integer> colours = new HashSet<>();
            for (int x = 0; x < shot.getWidth(); x++)
                for (int y = 0; y < shot.getHeight(); y++)
                    colours.add(shot.getRGB(x, y));
            for (Color c : new Color[] {Color.YELLOW, Color.ORANGE, Color.CYAN, Color.RED})
                assertTrue(c.toString(), colours.contains(c.getRGB()));
        } finally {
            // Disposing on the event thread closes the window after every run, passed or failed.
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
