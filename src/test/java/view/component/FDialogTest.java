/*
 * Checks an FDialog with a footer button and a body label. Pressing the button runs it, and
 * dragging the header moves the dialog by the mouse's offset. Escape disposes it, the header text
 * becomes the title and setDialogColor repaints the header.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import utility.ColorTense;
import utility.Icons;

class FDialogTest {

    @BeforeAll
    static void useIcons() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
    }

    @Test
    void footerButtonsRunAndEscapeCloses() {
        FDialog dialog = new FDialog(new ColorTense(56, 87, 118), "Nouveau client");
        List<String> done = new ArrayList<>();
        FButton save = new FButton("Enregistrer", null);
        save.addActionListener(e -> done.add("Enregistrer"));
        dialog.addFButton(save, 100);
        dialog.addBodyComponent(new JLabel("Nom"));
        dialog.setHeaderText("Modifier le client");
        dialog.setDialogColor(new ColorTense(196, 22, 72));
        dialog.setBounds(100, 100, 300, 200);

        // Scheduled first because setVisible(true) returns only once the dialog is disposed. The
        // answer runs meanwhile, and the checks below read what it recorded.
        Components.whenShown(FDialog.class, shown -> {
            Components.mouse(save, MouseEvent.MOUSE_PRESSED, 1);
            JPanel header = shown.dialogHeader;
            // Press at (50, 10), drag to (65, 30): an offset of (15, 20) moves the dialog from
            // (100, 100) to (115, 120).
            header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 10, 1, false));
            header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_DRAGGED, 0, 0, 65, 30, 0, false));
            done.add(shown.getLocation().toString());
            Components.press(shown.getRootPane(), KeyEvent.VK_ESCAPE);
            // isDisplayable is false once disposed.
            done.add("fermé " + !shown.isDisplayable());
        });
        dialog.setVisible(true);

        assertEquals("Modifier le client", dialog.getTitle());
        assertEquals(new ColorTense(196, 22, 72), dialog.dialogHeader.getBackground());
        assertEquals(List.of("Enregistrer", new Point(115, 120).toString(), "fermé true"), done);
    }
}
