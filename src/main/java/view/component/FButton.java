/*
 * Label styled as a clickable button, with a hand cursor, helpers for laying out icon and text,
 * and a rollover highlight that turns opacity on while the mouse is over it so the pale background
 * set in the constructor shows. Clicks go through a single stored ActionListener that doClick
 * invokes. A mouse press only calls doClick once addActionListener has installed the press
 * listener.
 */
package view.component;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import utility.ColorTense;
import utility.FConstant;

public class FButton extends JLabel {

    protected ActionListener actionListener;
    protected static final Border BUTTON_BORDER
            = BorderFactory.createEmptyBorder(0, 10, 0, 10);

    public FButton(String text, Icon icon, ColorTense rollOverColor) {
        setText(text);
        setIcon(icon);
        setIconTextGap(10);
        setFont(FConstant.SEGOE_UI_13);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The background stays invisible until mouseEntered makes the label opaque.
        setBackground(rollOverColor.veryWhityColor());
        mouseEnteredEvent();
    }

    public FButton(String text, Icon icon) {
        // The default rollover tint is derived from light gray.
        this(text, icon, new ColorTense(Color.LIGHT_GRAY));
    }

    public FButton() {
        this("", null);
    }

    public void setVertical() {
        setVerticalAlignment(SwingConstants.CENTER);
        setHorizontalAlignment(SwingConstants.CENTER);
        setVerticalTextPosition(SwingConstants.BOTTOM);
        setHorizontalTextPosition(SwingConstants.CENTER);
    }

    public void setHorizontal(int alignement) {
        setVerticalAlignment(SwingConstants.CENTER);
        setHorizontalAlignment(alignement);
        setVerticalTextPosition(SwingConstants.CENTER);
        // The text sits on the side away from the alignment: RIGHT puts the text left of the icon,
        // and any other value puts it to the right.
        if (alignement == SwingConstants.RIGHT) {
            setHorizontalTextPosition(SwingConstants.LEFT);
        } else {
            setHorizontalTextPosition(SwingConstants.RIGHT);
        }
         // The empty border keeps 10 pixels of padding on the left and the right.
         setBorder(BUTTON_BORDER);
    }

    public void setHorizontal() {
        setHorizontal(SwingConstants.LEFT);
    }

    private void mouseEnteredEvent() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                setOpaque(true);
                repaint();

            }

            @Override
            public void mouseExited(MouseEvent e) {
                setOpaque(false);
                repaint();
            }

        });
    }

    /**
     * Replaces the stored listener. The click fires on mouse press, not on release, and the mouse
     * listener is added only on the first call.
     */
    public void addActionListener(ActionListener actionListener) {
        if (this.actionListener == null) {
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    doClick();
                }

            });
        }
        this.actionListener = actionListener;

    }

    /**
     * Passes a null event, so listeners receive no event object.
     */
    public void doClick() {
        actionListener.actionPerformed(null);
    }

}
