package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import utility.ColorTense;

class FTableTest {

    private static Color background(FTable table, int row) {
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

        assertEquals(color.veryWhityColor(), background(table, 0));
        assertEquals(color.littleWhityColor(), background(table, 1));
        assertEquals(color.veryWhityColor(), background(table, 2));

        table.setRowSelectionInterval(1, 1);
        assertEquals(table.getSelectionBackground(), background(table, 1));
    }
}
