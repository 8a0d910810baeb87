/*
 * Checks that FLabel builds one HTML text from its lines, with a two-part line bolding the first
 * part before a colon. It also checks that the text label sits right of the icon with tops
 * aligned, or under it with left edges aligned.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import utility.ColorTense;
import utility.Icons;

class FLabelTest {

    @Test
    void linesBuildOneHtmlTextBesideOrUnderTheIcon() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
        FLabel label = new FLabel(new ColorTense(194, 55, 45), Icons.getIcon("informationOptionPane.png"));
        JLabel icon = label.getIconLabel();
        JLabel text = label.getTextLabel();
        label.addTextLine("Client", "Ali");
        label.addTextLine("Total : 300 DA");
        assertEquals("<html><b>Client</b> : Ali<br />Total : 300 DA</html>", text.getText());

        label.setSize(300, 200);
        label.setHorizontalFlabel();
        // doLayout applies the new arrangement at once, so bounds can be read without showing the
        // label.
        label.doLayout();
        assertTrue(text.getX() >= icon.getX() + icon.getWidth());
        assertEquals(icon.getY(), text.getY());
        label.setVerticalFlabel();
        label.doLayout();
        assertTrue(text.getY() >= icon.getY() + icon.getHeight());
        assertEquals(icon.getX(), text.getX());

        label.reinitiateLabel();
        assertEquals("", text.getText());
    }
}
