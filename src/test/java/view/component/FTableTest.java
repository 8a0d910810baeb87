/*
 * Checks FTable with rows built from {id, name} arrays. It covers adding, inserting, removing and
 * replacing rows while the "N°" column is renumbered, selection by id, and an enter action run by
 * a double press and by the Enter key. It also checks alternating row tints. A table without an
 * "N°" column must keep its cell values when a row is removed.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import utility.ColorTense;

class FTableTest {

    /**
     * A table whose rows come from {id, name} arrays, numbered in an "N°" column.
     */
    private static FTable clients() {
        FTable table = new FTable(new ColorTense(24, 141, 249)) {
            @Override
            public List<Object> getColumnsContent(Object o) {
                Object[] client = (Object[]) o;
                // The id comes first, the blank sits under "N°" to be filled with the row number,
                // and the name goes third, as the column 1 and 2 checks show.
                return Arrays.asList(client[0], "", client[1]);
            }
        };
        table.addFColumn("N°");
        table.addFColumn("Nom");
        return table;
    }

    @Test
    void rowsFromObjectsAreRenumberedSelectedAndActedOn() throws Throwable {
        FTable table = clients();
        int[] actions = new int[1];
        Components.onEdt(() -> {
            table.addRows(Arrays.asList(new Object[]{1, "Ali"}, new Object[]{2, "Sara"}, new Object[]{3, "Yanis"}));
            // Ids 1, 2, 3 plus 4 inserted at the top give 4, 1, 2, 3. Removing index 1 drops id 1,
            // leaving 4, 2, 3 numbered "1", "2", "3".
            table.addRowAt(new Object[]{4, "Lina"}, 0);
            table.removeRow(1);
            assertEquals(Arrays.asList(4, 2, 3), table.getIDs());
            assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(table.getValueAt(0, 1), table.getValueAt(1, 1),
                    table.getValueAt(2, 1)));
            table.setSelectedRowId(2);
            // The row with id 2 sits at index 1 and keeps its number "2" while taking the new id 5
            // and name.
            table.replaceSelectedRow(new Object[]{5, "Samir"});
            assertEquals("Samir", table.getValueAt(1, 2));
            assertEquals("2", table.getValueAt(1, 1));
            assertEquals(5, table.getSelectedRowID());
            table.removeSelectedRow();
            assertEquals(Arrays.asList(4, 3), table.getIDs());
            // Once the selected row is removed, nothing is selected, so the selected id is null.
            assertNull(table.getSelectedRowID());

            table.addEnterAction(new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    actions[0]++;
                }
            });
            JFrame frame = Components.show(table.getScrollPane(), 300, 200);
            // The press with count 2 and the Enter key each run the action once, so the counter
            // must reach 2.
            Components.mouse(table, MouseEvent.MOUSE_PRESSED, 2);
            Components.press(table, KeyEvent.VK_ENTER);
            assertEquals(2, actions[0]);
            table.clear();
            assertEquals(0, table.getRowCount());
            frame.dispose();
        });
    }

    @Test
    void renumbersOnlyAnNColumn() {
        FTable table = new FTable(new ColorTense(24, 141, 249));
        table.addFColumn("Nom");
        table.addRow(Arrays.<Object>asList(1, "Ali"));
        table.addRow(Arrays.<Object>asList(2, "Sara"));
        // With no "N°" column, removing a row must not overwrite column 1, which still holds the
        // remaining name.
        table.removeRow(0);
        assertEquals("Sara", table.getValueAt(0, 1));
    }

    private static Color background(FTable table, int row) {
        // prepareRenderer applies the table's row colouring, so the returned component's
        // background is the one that row paints.
        return table.prepareRenderer(table.getCellRenderer(row, 1), row, 1).getBackground();
    }

    @Test
    void rowsAlternateBetweenTheTwoTints() {
        ColorTense color = new ColorTense(24, 141, 249);
        FTable table = new FTable(color);
        table.addFColumn("Nom");
        for (int id = 1; id <= 3; id++) {
            table.addRow(Arrays.<Object>asList(id, "produit " + id));
        }

        // Even rows use veryWhityColor and odd rows littleWhityColor, and a selected row takes the
        // selection background instead.
        assertEquals(color.veryWhityColor(), background(table, 0));
        assertEquals(color.littleWhityColor(), background(table, 1));
        assertEquals(color.veryWhityColor(), background(table, 2));

        table.setRowSelectionInterval(1, 1);
        assertEquals(table.getSelectionBackground(), background(table, 1));
    }
}
