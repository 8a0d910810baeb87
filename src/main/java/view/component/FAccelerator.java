/*
 * Binds a key, named by a KeyStroke.getKeyStroke string such as "ESCAPE", to a click on an FButton
 * while the parent's window has focus. The input map maps the keystroke to key + "_ACTION", and
 * the action map maps that name to this action, which calls doClick on the button.
 */
package view.component;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class FAccelerator extends AbstractAction {

    private final FButton toClickButton;

    public FAccelerator(FButton toClickButton) {
        this.toClickButton = toClickButton;
    }

    public static void setAccelerator(JComponent parent, FButton toClickButton, String key) {
        FAccelerator accelerator = new FAccelerator(toClickButton);
        parent.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key), key + "_ACTION");
        parent.getActionMap().put(key + "_ACTION", accelerator);

    }

    /**
     * Rebuilds the same keystroke and the same name that setAccelerator used, so both entries it
     * made are dropped.
     */
    public static void removeAccelerator(JComponent parent, String key) {
        parent.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove(KeyStroke.getKeyStroke(key));
        parent.getActionMap().remove(key + "_ACTION");

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (toClickButton != null) {
            toClickButton.doClick();
        }

    }

}
