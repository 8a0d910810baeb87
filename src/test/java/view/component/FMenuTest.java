/*
 * Checks that FMenu sizes what it holds from its size and orientation, and that setRollOverColor
 * recolours its buttons and separators. It also checks that clearing, a new gap or a new alignment
 * removes items.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.JSeparator;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FMenuTest {

    @Test
    void itemsTakeTheirSizeAndColourFromTheMenu() {
        FMenu horizontal = new FMenu(Color.ORANGE, 60, true, FMenu.HORIZONTAL_FMENU);
        FButton add = new FButton("Ajouter", null);
        horizontal.addFButton(add);
        horizontal.addSeparator();
        FComboBoxMenuItem combo = new FComboBoxMenuItem("Catégorie :", new JTextField());
        horizontal.addFCombobox(combo);
        FPeriodChooser periodChooser = new FPeriodChooser();
        horizontal.addFPeriode(periodChooser);
        // From size 60 in a horizontal menu, a button is 55 high, a combo box 50, and a period
        // chooser 180 by 50.
        assertEquals(55, add.getPreferredSize().height);
        assertEquals(50, combo.getPreferredSize().height);
        assertEquals(new Dimension(180, 50), periodChooser.getPreferredSize());
        // The constructor taking true adds a search field; the one without it gives none.
        assertNotNull(horizontal.getSearchField());

        FMenu vertical = new FMenu(Color.ORANGE, 80, FMenu.VERTICAL_FMENU);
        FButton print = new FButton("Imprimer", null);
        vertical.addFButton(print);
        // In a vertical menu of size 80, a button is square, 75 by 75.
        assertEquals(new Dimension(75, 75), print.getPreferredSize());
        assertNull(vertical.getSearchField());

        horizontal.setRollOverColor(Color.PINK);
        assertEquals(Color.PINK, add.getBackground());
        JSeparator separator = Components.find(horizontal, JSeparator.class).get(0);
        assertEquals(Color.PINK, separator.getForeground());

        horizontal.clearMenuItem(add);
        assertEquals(Arrays.asList(), Components.find(horizontal, FButton.class));
        horizontal.clearMenuItems();
        assertEquals(Arrays.asList(), Components.find(horizontal, FComboBoxMenuItem.class));
        // clearMenuItems detaches the period chooser too, leaving it without a parent.
        assertNull(periodChooser.getParent());
    }

    @Test
    void aNewGapOrAlignementLeavesOnlyTheNewEmptyPanel() {
        FMenu menu = new FMenu(Color.ORANGE, 60, FMenu.HORIZONTAL_FMENU);
        menu.addFButton(new FButton("Ancien", null));
        menu.setGap(10);
        FButton nouveau = new FButton("Nouveau", null);
        menu.addFButton(nouveau);
        // setGap drops the button added before it; only the one added after remains.
        assertEquals(Arrays.asList(nouveau), Components.find(menu, FButton.class));
        menu.setAlignement(FMenu.VERTICAL_FMENU);
        // setAlignement leaves no button at all.
        assertEquals(Arrays.asList(), Components.find(menu, FButton.class));
    }
}
