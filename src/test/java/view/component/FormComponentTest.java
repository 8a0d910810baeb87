/*
 * Checks FormComponent layout. In horizontal mode the caption gets the given width, the field
 * fills the middle and an extra component keeps its width at the right, with 5-pixel gaps. In
 * vertical mode the field sits 5 pixels below the caption at full width.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FormComponentTest {

    @Test
    void theCaptionStandsBesideOrAboveTheField() {
        JTextField name = new JTextField();
        JButton more = new JButton("+");
        FormComponent beside = new FormComponent("Nom :", name);
        beside.setHorizontal(100);
        beside.addOtherComponent(more, 40);
        beside.setSize(400, 30);
        beside.doLayout();
        assertEquals(new Rectangle(0, 0, 100, 30), beside.getTextLabel().getBounds());
        // The width of 400, minus the 100 caption, the 40 button and two 5-pixel gaps, leaves 250
        // for the field starting at 105, and the button starts at 360.
        assertEquals(new Rectangle(105, 0, 250, 30), name.getBounds());
        assertEquals(new Rectangle(360, 0, 40, 30), more.getBounds());

        JTextField address = new JTextField();
        FormComponent above = new FormComponent("Adresse :", address);
        above.setVertical();
        above.setSize(300, 55);
        above.doLayout();
        assertEquals(0, above.getTextLabel().getY());
        assertEquals(above.getTextLabel().getHeight() + 5, address.getY());
        assertEquals(300, address.getWidth());
    }
}
