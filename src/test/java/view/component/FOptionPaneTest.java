/*
 * Each show method here blocks until its dialog closes and returns a number for how it closed, so
 * Components.whenShown schedules the answer first. The tests check that number for a button, Enter
 * and Escape. They also check the width rule, that a plain Color is accepted and that a question
 * carries the question icon.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import utility.ColorTense;
import utility.Futilities;
import utility.Icons;

class FOptionPaneTest {

    @BeforeAll
    static void useIcons() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
    }

    private static JLabel messageOf(FOptionPane dialog) {
        // The message label is the first component of the dialog body.
        return (JLabel) dialog.dialogBody.getComponent(0);
    }

    @Test
    void returnsThePressedButton() {
        Components.whenShown(FOptionPane.class, dialog -> Components.find(dialog.getContentPane(), FButton.class)
                .stream().filter(button -> button.getText().equals("Annuler")).findFirst().get().doClick());
        // Clicking Annuler in the remove dialog returns 2.
        assertEquals(2, FOptionPane.showRemoveMessage(new ColorTense(231, 76, 60), "Supprimer", "Supprimer ?"));
    }

    @Test
    void widthFollowsTheMessageAndTheButtons() {
        int[] widths = new int[2];
        String[] three = {"Oui", "Non", "Annuler"};
        Components.whenShown(FOptionPane.class, dialog -> {
            widths[0] = dialog.getWidth();
            widths[1] = Futilities.getStringLenght(messageOf(dialog));
            Components.press(dialog.getRootPane(), KeyEvent.VK_ESCAPE);
        });
        FOptionPane.showMessage(Color.GRAY, "Court", "Enregistrer ?", FOptionPane.QUESTION_MESSAGE, three);
        // Width is the message's text width plus 50, plus 80 for each of the three buttons.
        assertEquals(widths[1] + 50 + 3 * 80, widths[0]);

        Components.whenShown(FOptionPane.class, dialog -> {
            widths[0] = dialog.getWidth();
            Components.press(dialog.getRootPane(), KeyEvent.VK_ESCAPE);
        });
        FOptionPane.showWarningMessage(Color.GRAY, "Long", "Le stock de ce produit est vide. ".repeat(10));
        // A long message stops the width at 550.
        assertEquals(550, widths[0]);
    }

    @Test
    void acceptsAPlainColor() {
        Components.whenShown(FOptionPane.class, dialog -> Components.press(dialog.getRootPane(), KeyEvent.VK_ENTER));
        // Enter on an error message returns 1.
        assertEquals(1, FOptionPane.showErrorMessage(Color.RED, "Erreur", "Le stock est vide."));
    }

    @Test
    void aQuestionShowsTheQuestionIcon() {
        String[] icon = new String[1];
        Components.whenShown(FOptionPane.class, dialog -> {
            icon[0] = ((ImageIcon) messageOf(dialog).getIcon()).getDescription();
            Components.press(dialog.getRootPane(), KeyEvent.VK_ESCAPE);
        });
        // Escape on a question returns 0.
        assertEquals(0, FOptionPane.showQuestionMessage(new ColorTense(24, 141, 249), "Question", "Continuer ?"));
        // The icon's description is checked by its end, which names the file.
        assertTrue(icon[0].endsWith("questionOptionPane.png"), icon[0]);
    }
}
