/*
 * Starts the program on the Swing event thread, opening a frame that holds a jpTestDraw panel and
 * exits when closed.
 */
package com.belrador.LineDDA;

public class Main {

    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(() -> {
            javax.swing.JFrame frame = new javax.swing.JFrame("LineDDA");
            frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
            frame.add(new jpTestDraw());
            frame.pack();
            frame.setVisible(true);
        });
    }
}
