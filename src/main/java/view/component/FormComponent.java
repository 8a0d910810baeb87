/*
 * Lays out a text label beside or above an input component inside a transparent BorderLayout panel
 * with 5-pixel gaps. The constructor only prepares the label and stores the field; nothing is
 * added until setVertical or setHorizontal places both, and addOtherComponent can fill the east
 * slot.
 */
package view.component;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FormComponent extends JPanel {
    private final JLabel textLabel = new JLabel();
    private final JComponent fieldComponent;

    public FormComponent(String text, JComponent fieldComponent) {
        // Wrapping the text in html tags lets the label render markup and wrap long text across
        // lines.
        this.textLabel.setText("<html>" + text + "</html>");
        this.textLabel.setFont(fieldComponent.getFont());
        this.fieldComponent = fieldComponent;
        initFormComponent();
    }

    private void initFormComponent() {
        setOpaque(false);
        setLayout(new BorderLayout(5, 5));
    }

    public void setVertical() {
        add(this.textLabel, BorderLayout.NORTH);
        add(this.fieldComponent, BorderLayout.CENTER);
        // A width of 0 leaves the width to the parent layout, while the height is fixed at 55
        // pixels to fit both rows.
        setPreferredSize(new Dimension(0, 55));
    }

    public void setHorizontal() {
        setHorizontal(0);
    }

    public void setHorizontal(int labelWidth) {
        add(this.textLabel, BorderLayout.WEST);
        this.textLabel.setVerticalAlignment(SwingConstants.TOP);
        // Top-aligned with a 6-pixel top inset, the label text sits lower inside the 30-pixel row.
        this.textLabel.setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 0));
        add(this.fieldComponent, BorderLayout.CENTER);
        // A labelWidth of 0 keeps the label's natural width; any other value fixes it at that
        // width and 30 pixels high.
        if (labelWidth != 0) {
            this.textLabel.setPreferredSize(new Dimension(labelWidth, 30));
        }
        setPreferredSize(new Dimension(0, 30));
    }

    public JLabel getTextLabel() {
        return this.textLabel;
    }

    public void addOtherComponent(JComponent otherComponent, int width) {
        // A width of 0 keeps the extra component's natural size; otherwise only its width is
        // fixed. A second call replaces the first component in the east slot.
        if (width != 0) {
            otherComponent.setPreferredSize(new Dimension(width, 0));
        }
        add(otherComponent, BorderLayout.EAST);
    }

}
