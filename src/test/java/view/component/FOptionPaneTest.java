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
import utility.Icons;

class FOptionPaneTest {

    @BeforeAll
    static void useIcons() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
    }

    @Test
    void acceptsAPlainColor() {
        Components.whenShown(FOptionPane.class, dialog -> Components.press(dialog.getRootPane(), KeyEvent.VK_ENTER));
        assertEquals(1, FOptionPane.showErrorMessage(Color.RED, "Erreur", "Le stock est vide."));
    }

    @Test
    void aQuestionShowsTheQuestionIcon() {
        String[] icon = new String[1];
        Components.whenShown(FOptionPane.class, dialog -> {
            JLabel message = Components.find(dialog.getContentPane(), JLabel.class).stream()
                    .filter(label -> label.getText().contains("Continuer")).findFirst().get();
            icon[0] = ((ImageIcon) message.getIcon()).getDescription();
            Components.press(dialog.getRootPane(), KeyEvent.VK_ESCAPE);
        });
        assertEquals(0, FOptionPane.showQuestionMessage(new ColorTense(24, 141, 249), "Question", "Continuer ?"));
        assertTrue(icon[0].endsWith("questionOptionPane.png"), icon[0]);
    }
}
