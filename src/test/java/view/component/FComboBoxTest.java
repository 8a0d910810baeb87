/*
 * Checks FComboBox through an anonymous subclass whose getItemsContent turns each number into its
 * id and its shown text, so 3 gives id 3 and text n° 3. Items can follow a header row such as Tous
 * that has no id. The tests cover selection by id, choosing with the keyboard, a listener on
 * Enter, clearing and the popup's height. UI steps run on the event thread in a shown frame.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import utility.ColorTense;
import utility.Icons;

class FComboBoxTest {

    @BeforeAll
    static void useIcons() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
    }

    private static FComboBox numbers() {
        return new FComboBox(new ColorTense(241, 196, 15)) {
            @Override
            public List<Object> getItemsContent(Object o) {
                return Arrays.asList(o, "n° " + o);
            }
        };
    }

    @Test
    void setSelectedItemIdSkipsTheRowsWithoutId() {
        FComboBox comboBox = numbers();
        // Row 0 holds Tous with no id, so the search must pass it to reach 3.
        comboBox.addItems(Arrays.asList(2, 3), "Tous");
        comboBox.setSelectedItemId(3);
        assertEquals(3, comboBox.getSelectedItemID());
    }

    @Test
    void theChosenItemGoesInTheField() throws Throwable {
        FComboBox comboBox = numbers();
        Components.onEdt(() -> {
            comboBox.addItems(Arrays.asList(2, 3, 4), "Tous");
            assertEquals("Tous", comboBox.getTextField().getText());
            // Right after addItems, the field shows the header text and no id is selected.
            assertNull(comboBox.getSelectedItemID());
            JFrame frame = Components.show(comboBox, 200, 300);

            Components.press(comboBox.getTextField(), KeyEvent.VK_DOWN);
            assertTrue(comboBox.popup.isVisible());
            // Row indices count the header row, so row 2 is the number 3.
            comboBox.getItemsTable().setRowSelectionInterval(2, 2);
            Components.press(comboBox.getItemsTable(), KeyEvent.VK_ENTER);
            assertEquals("n° 3", comboBox.getTextField().getText());
            assertEquals(3, comboBox.getSelectedItemID());
            assertFalse(comboBox.popup.isVisible());

            comboBox.selectItemID(4);
            assertEquals("n° 4", comboBox.getTextField().getText());
            // getSelectedItem gives the shown text, not the id.
            assertEquals("n° 4", comboBox.getSelectedItem());
            comboBox.clearItems();
            assertEquals("", comboBox.getTextField().getText());
            assertEquals(0, comboBox.getItemsTable().getRowCount());
            frame.dispose();
        });
    }

    @Test
    void withAListenerEnterStillPutsTheItemInTheFieldThenRunsIt() throws Throwable {
        FComboBox comboBox = numbers();
        List<String> seen = new ArrayList<>();
        Components.onEdt(() -> {
            comboBox.addItems(Arrays.asList(2, 3, 4), "Tous");
            comboBox.addActionListener(new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Records the field text at call time, showing the item is written before
                    // listeners run.
                    seen.add(comboBox.getTextField().getText());
                }
            });
            JFrame frame = Components.show(comboBox, 200, 300);
            comboBox.getShowPopupButton().doClick();
            comboBox.getItemsTable().setRowSelectionInterval(1, 1);
            Components.press(comboBox.getItemsTable(), KeyEvent.VK_ENTER);
            assertEquals("n° 2", comboBox.getTextField().getText());
            assertFalse(comboBox.popup.isVisible());
            assertEquals(List.of("n° 2"), seen);
            frame.dispose();
        });
    }

    @Test
    void thePopupShowsAtMostSixRowsAndNothingOpensEmpty() throws Throwable {
        FComboBox comboBox = numbers();
        Components.onEdt(() -> {
            // With an empty list the header row is not added either, so the field stays empty and
            // showPopup shows nothing.
            comboBox.addItems(Arrays.asList(), "Tous");
            assertEquals(0, comboBox.getItemsTable().getRowCount());
            assertEquals("", comboBox.getTextField().getText());
            JFrame frame = Components.show(comboBox, 200, 300);
            comboBox.showPopup();
            assertFalse(comboBox.popup.isVisible());

            comboBox.addItems(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8));
            comboBox.setMaxItems(10);
            comboBox.showPopup();
            // The expected heights fit 30 px per visible row plus 1. Eight rows with a maximum of
            // ten still give six rows: 6 × 30 + 1 = 181.
            assertEquals(6 * 30 + 1, comboBox.popup.getPreferredSize().height);
            comboBox.setMaxItems(3);
            comboBox.showPopup();
            // A maximum below six wins: 3 × 30 + 1 = 91.
            assertEquals(3 * 30 + 1, comboBox.popup.getPreferredSize().height);
            frame.dispose();
        });
    }
}
