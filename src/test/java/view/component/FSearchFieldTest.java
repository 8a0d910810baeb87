/*
 * Checks FSearchField's popup list. The popup stays hidden when no item matches, opens when the
 * typed text matches an item's content and closes on empty text. The anonymous subclass gives each
 * item two contents: the item itself and "n° " followed by it. A down arrow opens the list with
 * row 0 selected, and selectItem and selectItemID both set the selected id and text.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import utility.ColorTense;
import utility.Icons;

class FSearchFieldTest {

    @BeforeAll
    static void useIcons() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
    }

    @Test
    void typingShowsTheListAndEmptyTextHidesIt() throws Throwable {
        FSearchField searchField = new FSearchField(new ColorTense(50, 131, 121)) {
            @Override
            public List<Object> getItemsContent(Object o) {
                return Arrays.asList(o, "n° " + o);
            }
        };
        Components.onEdt(() -> {
            JFrame frame = Components.show(searchField, 200, 300);
            // No items exist yet, so typing "n" must leave the popup hidden.
            searchField.getTextField().setText("n");
            assertFalse(searchField.popup.isVisible());

            searchField.addItems(Arrays.asList(2, 3, 4));
            searchField.getTextField().setText("n°");
            assertTrue(searchField.popup.isVisible());
            searchField.getTextField().setText("");
            assertFalse(searchField.popup.isVisible());

            Components.press(searchField.getTextField(), KeyEvent.VK_DOWN);
            assertTrue(searchField.popup.isVisible());
            assertEquals(0, searchField.getItemsTable().getSelectedRow());

            // Matching the text "n° 3" selects item 3 as the id and also closes the popup.
            searchField.selectItem("n° 3");
            assertEquals(3, searchField.getSelectedItemID());
            assertEquals("n° 3", searchField.getSelectedItem());
            assertFalse(searchField.popup.isVisible());
            searchField.selectItemID(4);
            assertEquals("n° 4", searchField.getSelectedItem());
            searchField.clearItems();
            assertEquals(0, searchField.getItemsTable().getRowCount());
            frame.dispose();
        });
    }
}
