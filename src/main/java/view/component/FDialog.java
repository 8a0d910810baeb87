/*
 * Undecorated modal dialog with a colored 40-pixel header holding the title and a close button, a
 * body panel with absolute positioning, and a right-aligned footer for buttons. The header also
 * works as a drag handle: a press records the point, and each drag moves the window by the
 * pointer's offset from it. Escape clicks the close button through FAccelerator, and both that
 * button and the close operation dispose the dialog.
 */
package view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import utility.ColorTense;
import utility.FConstant;
import utility.Icons;

public class FDialog extends JDialog {

    protected JPanel dialogHeader;
    protected JPanel dialogBody;
    protected JPanel dialogFooter;
    protected ColorTense dialogColor;
    protected JLabel headerLabel;
    protected FButton closeButton;
    /**
     * Press position inside the header, set on mousePressed and read by each drag event.
     */
    protected Point initialClick;

    public FDialog() {
        this((ColorTense) FConstant.TABLEAU_DE_BORD_COLOR);
    }

    public FDialog(ColorTense dialogColor) {
        this(dialogColor, "");
    }

    public FDialog(ColorTense dialogColor, String titleHeader) {

        this.dialogColor = dialogColor;
        setUndecorated(true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setModal(true);

        JComponent contentPane = (JComponent) getContentPane();
        contentPane.setBorder(BorderFactory.createLineBorder(this.dialogColor, 3));
        contentPane.setBackground(Color.WHITE);

        // build must come before the next lines, which use the headerLabel and closeButton that it
        // creates.
        build();
        // Wrapping the title in html lets a long title break across lines; setHeaderText sets the
        // text as given instead.
        headerLabel.setText("<html>" + titleHeader + "</html>");
        setTitle(titleHeader);

        // Bound on the root pane so that Escape works wherever focus is inside the dialog.
        FAccelerator.setAccelerator(getRootPane(), closeButton, "ESCAPE");

    }

    private void build() {
        initDialogHeader();
        initDialogBody();
        initDialogFooter();
        initDialogLayout();
    }

    private void initDialogHeader() {
        dialogHeader = new JPanel(new BorderLayout());
        dialogHeader.setBackground(dialogColor);
        dialogHeader.setPreferredSize(new Dimension(0, 40));
        headerLabel = new JLabel();
        headerLabel.setFont(FConstant.SEGOE_UI_14_BOLD);
        headerLabel.setForeground(Color.WHITE);
        headerLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

        closeButton = new FButton("", Icons.getIcon("closeDialog.png"));
        closeButton.setBackground(Color.DARK_GRAY);
        closeButton.setVertical();
        closeButton.setPreferredSize(new Dimension(40, 40));
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        dialogHeader.add(closeButton, BorderLayout.EAST);
        dialogHeader.add(headerLabel, BorderLayout.CENTER);

        dialogHeader.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                initialClick = e.getPoint();
            }

        });
        dialogHeader.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {
                int thisX = getLocation().x;
                int thisY = getLocation().y;

                // The window's x and y cancel out, leaving the pointer's offset from the press
                // point. Pressing at (50, 10) and dragging to (60, 12) moves the dialog by (10,
                // 2). The header moves with the window, so each event measures from the same press
                // point.
                int xMoved = (thisX + e.getX()) - (thisX + initialClick.x);
                int yMoved = (thisY + e.getY()) - (thisY + initialClick.y);

                int X = thisX + xMoved;
                int Y = thisY + yMoved;
                setLocation(X, Y);
            }

        });

    }

    private void initDialogBody() {
        // With a null layout, components added through addBodyComponent need their own bounds to
        // appear.
        dialogBody = new JPanel(null);
        dialogBody.setOpaque(false);
        dialogBody.setFont(FConstant.SEGOE_UI_13);
    }

    private void initDialogFooter() {
        dialogFooter = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        dialogFooter.setPreferredSize(new Dimension(0, 50));
        dialogFooter.setOpaque(false);
    }

    private void initDialogLayout() {
        setLayout(new BorderLayout());
        add(dialogHeader, BorderLayout.NORTH);
        add(dialogBody, BorderLayout.CENTER);
        add(dialogFooter, BorderLayout.SOUTH);
    }

    public ColorTense getDialogColor() {
        return dialogColor;
    }

    public void setDialogColor(ColorTense dialogColor) {
        // Only the header is recolored; the border and the footer buttons keep the color they were
        // given earlier.
        this.dialogColor = dialogColor;
        dialogHeader.setBackground(dialogColor);
    }

    public void setHeaderText(String headerText) {
        headerLabel.setText(headerText);
        setTitle(headerText);
    }

    public void setIcon(Icon icon) {
        headerLabel.setIcon(icon);

    }

    public void addFButton(FButton fButton, int width) {
        // Buttons get a light tint of the dialog color, a border in that color and a fixed height
        // of 30 pixels.
        fButton.setBackground(dialogColor.littleWhityColor());
        fButton.setBorder(BorderFactory.createLineBorder(dialogColor));
        fButton.setPreferredSize(new Dimension(width, 30));

        dialogFooter.add(fButton);

    }

    public void addBodyComponent(Component component) {
        dialogBody.add(component);
    }

}
