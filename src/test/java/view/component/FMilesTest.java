/*
 * Checks that an FMiles tile's caption can change and that its background darkens while the mouse
 * is over it.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class FMilesTest {

    @Test
    void theCaptionChangesAndTheTileDarkensUnderTheMouse() {
        FMiles miles = new FMiles("Ventes", null, Color.ORANGE);
        miles.setText("Ventes du jour");
        // The caption is the second JLabel in the depth-first search.
        assertEquals("Ventes du jour", Components.find(miles, JLabel.class).get(1).getText());

        Components.mouse(miles, MouseEvent.MOUSE_ENTERED, 0);
        assertEquals(Color.ORANGE.darker(), miles.getBackground());
        Components.mouse(miles, MouseEvent.MOUSE_EXITED, 0);
        assertEquals(Color.ORANGE, miles.getBackground());
    }
}
