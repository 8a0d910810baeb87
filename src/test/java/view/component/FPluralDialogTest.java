/*
 * Checks FPluralDialog's element strip. Two elements are added and a label goes into the last
 * element's panel. Clicking the second FButton must give it a 4-pixel LineBorder while the first
 * has none. The layout checks require the strip above the separator, and the body below the
 * separator reaching the dialog's bottom edge. Each button must be wide enough for its text.
 * Clicking the first button then removes the mark and detaches the shown body.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Insets;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.Test;

import utility.ColorTense;

class FPluralDialogTest {

    @Test
    void pressingAnElementMarksItAndShowsItsBodyUnderTheStrip() throws Throwable {
        FPluralDialog pluralDialog = new FPluralDialog(new ColorTense(204, 78, 231));
        // A one-element array lets the lambda store the frame so the second block can dispose of
        // it.
        JFrame[] frame = new JFrame[1];
        JLabel content = new JLabel("Détails");
        Components.onEdt(() -> {
            pluralDialog.addNewElement("Général");
            pluralDialog.addNewElement("Détails");
            content.setBounds(0, 0, 100, 20);
            pluralDialog.getLastPanel().add(content);
            frame[0] = Components.show(pluralDialog, 400, 300);
            // The second FButton found is expected to belong to "Détails", the element whose panel
            // received the label.
            Components.find(pluralDialog, FButton.class).get(1).doClick();
        });
        Components.onEdt(() -> {
            List<FButton> buttons = Components.find(pluralDialog, FButton.class);
            assertNull(buttons.get(0).getBorder());
            assertEquals(4, ((LineBorder) buttons.get(1).getBorder()).getThickness());

            JSeparator separator = Components.find(pluralDialog, JSeparator.class).get(0);
            Rectangle strip = SwingUtilities.convertRectangle(buttons.get(1).getParent(), buttons.get(1).getBounds(),
                    pluralDialog);
            Rectangle line = SwingUtilities.convertRectangle(separator.getParent(), separator.getBounds(),
                    pluralDialog);
            // The label's parent is the body panel, and that panel's own parent is the container
            // used to convert its bounds into dialog coordinates.
            JPanel body = (JPanel) content.getParent();
            Rectangle shown = SwingUtilities.convertRectangle(body.getParent(), body.getBounds(), pluralDialog);
            assertTrue(strip.y + strip.height <= line.y);
            assertTrue(line.y + line.height <= shown.y);
            assertEquals(pluralDialog.getHeight(), shown.y + shown.height);
            assertTrue(content.isShowing());
            for (FButton button : buttons) {
                Insets insets = button.getInsets();
                // The text width plus the left and right insets is the smallest width that keeps
                // the caption unclipped.
                assertTrue(button.getWidth() >= button.getFontMetrics(button.getFont()).stringWidth(button.getText())
                        + insets.left + insets.right);
            }

            buttons.get(0).doClick();
            assertNull(buttons.get(1).getBorder());
            // A null parent shows that choosing another element takes the earlier body out of the
            // dialog.
            assertNull(body.getParent());
            frame[0].dispose();
        });
    }
}
