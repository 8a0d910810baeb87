/*
 * On the event thread, checks three things about an FButton. A mouse press runs its listeners. An
 * F2 accelerator set on the enclosing panel clicks it until removed. It turns opaque only while
 * the mouse is over it.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import utility.ColorTense;

class FButtonTest {

    @Test
    void aPressOrItsKeyStrokeRunsTheActionAndTheTintShowsUnderTheMouse() throws Throwable {
        // An array, so the listener lambda can count.
        int[] clicks = new int[1];
        Components.onEdt(() -> {
            JPanel panel = new JPanel();
            FButton button = new FButton("Valider", null, new ColorTense(8, 154, 15));
            button.addActionListener(e -> clicks[0]++);
            panel.add(button);
            JFrame frame = Components.show(panel, 200, 100);

            // A press alone counts as the action, with no release or click.
            Components.mouse(button, MouseEvent.MOUSE_PRESSED, 1);
            assertEquals(1, clicks[0]);
            FAccelerator.setAccelerator(panel, button, "F2");
            // The key goes to the panel, where the accelerator is bound, not to the button.
            Components.press(panel, KeyEvent.VK_F2);
            assertEquals(2, clicks[0]);
            FAccelerator.removeAccelerator(panel, "F2");
            Components.press(panel, KeyEvent.VK_F2);
            assertEquals(2, clicks[0]);

            Components.mouse(button, MouseEvent.MOUSE_ENTERED, 0);
            assertTrue(button.isOpaque());
            Components.mouse(button, MouseEvent.MOUSE_EXITED, 0);
            assertFalse(button.isOpaque());
            frame.dispose();
        });
    }
}
