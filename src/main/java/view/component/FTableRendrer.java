package view.component;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer that alternates the background of unselected rows: even rows take the first
 * colour, odd rows the second. Selected rows keep the table's selection colours.
 */
public class FTableRendrer extends DefaultTableCellRenderer {

    private final Color evenRowColor;
    private final Color oddRowColor;

    public FTableRendrer(Color evenRowColor, Color oddRowColor) {
        this.evenRowColor = evenRowColor;
        this.oddRowColor = oddRowColor;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected) {
            component.setBackground(row % 2 == 0 ? evenRowColor : oddRowColor);
        }
        return component;
    }
}
