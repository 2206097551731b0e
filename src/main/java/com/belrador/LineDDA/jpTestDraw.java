/*
 * Builds a Swing test panel with a button and a drawing area, and on each click paints a set of
 * lines onto that area through LineDDA. The constructor lays out the nested split panes, and the
 * button's listener forwards to the click handler. The handler takes the drawing panel's Graphics
 * and wraps it in a PointPlotter, so each point Enumerate reports becomes a small oval. It then
 * runs lines with different endpoints, steps, colours and oval sizes, and finally disposes the
 * Graphics.
 */
package com.belrador.LineDDA;

public class jpTestDraw extends javax.swing.JPanel {

    /**
     * Creates new form jpTestDraw
     */
    public jpTestDraw() {
        // This must run before any click, because the handler reads jpDrawing, which is only
        // assigned here.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jSplitPane1 = new javax.swing.JSplitPane();
        jPanel2 = new javax.swing.JPanel();
        jbTestLineDDA = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jSplitPane2 = new javax.swing.JSplitPane();
        jPanel4 = new javax.swing.JPanel();
        jpDrawing = new javax.swing.JPanel();

        // A CardLayout holding a single card makes that child fill this panel; the same pattern is
        // used for jPanel1 and jPanel3.
        setLayout(new java.awt.CardLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(" Test Drawings "));
        jPanel1.setLayout(new java.awt.CardLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(" Tests "));

        jbTestLineDDA.setText("Test LineDDA");
        jbTestLineDDA.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbTestLineDDAActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jbTestLineDDA))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(208, Short.MAX_VALUE)
                .addComponent(jbTestLineDDA)
                .addGap(116, 116, 116))
        );

        jSplitPane1.setLeftComponent(jPanel2);

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(" Results "));
        jPanel3.setLayout(new java.awt.CardLayout());

        // In a vertical split the "left" component sits on top, so the properties panel appears
        // above the drawing area.
        jSplitPane2.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(" Tool Properties "));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 399, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 73, Short.MAX_VALUE)
        );

        jSplitPane2.setLeftComponent(jPanel4);

        jpDrawing.setBackground(java.awt.Color.lightGray);
        jpDrawing.setBorder(javax.swing.BorderFactory.createTitledBorder(" Test Pattern  "));

        javax.swing.GroupLayout jpDrawingLayout = new javax.swing.GroupLayout(jpDrawing);
        jpDrawing.setLayout(jpDrawingLayout);
        jpDrawingLayout.setHorizontalGroup(
            jpDrawingLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 399, Short.MAX_VALUE)
        );
        jpDrawingLayout.setVerticalGroup(
            jpDrawingLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );

        jSplitPane2.setRightComponent(jpDrawing);

        jPanel3.add(jSplitPane2, "card2");

        jSplitPane1.setRightComponent(jPanel3);

        jPanel1.add(jSplitPane1, "card2");

        add(jPanel1, "card2");
    }// </editor-fold>//GEN-END:initComponents

    private void jbTestLineDDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jbTestLineDDAActionPerformed
        java.awt.Graphics gr = jpDrawing.getGraphics();
        
        // A reference line at x = 300, where several of the test lines below end.
        gr.drawLine(300, 15,300, 200);
        
        // The arguments are (height, width), so each point is drawn as a 1-wide, 5-tall oval with
        // its top-left corner at the point.
        LineDDA.PointPlotter pp = new LineDDA.PointPlotter(gr, 5, 1);
        
        // Some 90 degree tests
        gr.setColor(java.awt.Color.YELLOW);
        // Enumerate turns a step of 0 into 1. Since x1 equals x2, it walks y from 100 to 200 with
        // no x offset and plots 101 points.
        LineDDA.Enumerate(10,100, 10,200, 0, pp);
        // The same vertical line as above but given bottom-to-top. The swap check (200 > 100)
        // reverses it so it is still drawn.
        LineDDA.Enumerate(20,200, 20,100, 0, pp);
        // A horizontal line: the slope is 0, so the points run x = 10..300, all at y = 100.
        LineDDA.Enumerate(10,100, 300,100, 0, pp);
                
        // Some non-zero dual-axis tests
        gr.setColor(java.awt.Color.ORANGE);
        // After the swap, the walk is along x from 3 to 300, starting at y = 100 with a slope of
        // 100 / -297 ≈ -0.337. Only even x values are plotted, so the first point is (4, 100).
        LineDDA.Enumerate(3,100, 300,0, 2, pp);
        gr.setColor(java.awt.Color.CYAN);
        // The step test uses x itself, not its distance from the start. With a slope of 180/285,
        // the plotted x values are 21, 28, ... 294.
        LineDDA.Enumerate(15,20, 300,200, 7, pp);        
        // With a slope of 2/3 and a step of 3, the points fall at x = 0, 3, ... 300 with y = 0, 2,
        // ... 200.
        LineDDA.Enumerate(0,0, 300,200, 3, pp);
            
        // Test "invert" - may return inverted Points
        java.awt.Point p1 = new java.awt.Point(20, 200);
        java.awt.Point p2 = new java.awt.Point(300, 20);
        // The width stays at 1, so the red points are 1 × 9 ovals.
        pp.setHeight(9);
        gr.setColor(java.awt.Color.RED);
        // Here 200 is more than 20, so the endpoints are swapped. Points are drawn at x multiples
        // of 20.
        LineDDA.Enumerate(p1, p2, 20, pp);
        
        // The cyan ovals are 15 × 9, so at each shared x they are wider than the red ones beneath.
        pp.setWidth(15);
        gr.setColor(java.awt.Color.CYAN);
        // The same segment with its endpoints reversed. No swap happens, and only x multiples of
        // 40 are drawn, on top of the red points.
        LineDDA.Enumerate(p2, p1, 40, pp);
        
        // The plotter still refers to this Graphics but is not used after this point.
        gr.dispose();
    }//GEN-LAST:event_jbTestLineDDAActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JSplitPane jSplitPane1;
    private javax.swing.JSplitPane jSplitPane2;
    private javax.swing.JButton jbTestLineDDA;
    private javax.swing.JPanel jpDrawing;
    // End of variables declaration//GEN-END:variables
}
