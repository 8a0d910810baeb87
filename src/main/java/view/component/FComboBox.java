/*
 * Drop-down selector built from a read-only text field, an arrow button and a popup holding an
 * FTable whose column 0 stores an item id and column 1 its text. The button or the Down key opens
 * the popup, which focuses the table and selects its first row. Enter in the table copies the
 * selected row's text into the field and hides the popup. The add methods fill the table and show
 * the first row in the field, and the select methods look a row up by text or by id.
 */
package view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import utility.ColorTense;
import utility.FConstant;
import utility.Icons;

public class FComboBox extends JPanel {

    protected ColorTense color;
    protected JTextField textField;
    protected FButton showPopupButton;
    protected JPopupMenu popup;
    protected FTable itemsTable;
    /**
     * Number of rows shown in the popup before it scrolls; setMaxItems caps it at 6.
     */
    protected int maxItems;

    public FComboBox(ColorTense color) {
        super(new BorderLayout());
        this.color = color;
        maxItems = 4;
        setFont(FConstant.SEGOE_UI_13);
        setBackground(Color.WHITE);
        setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        // build creates the popup before the items table because initItemsTable adds the table's
        // scroll pane to that popup.
        build();
    }

    public FComboBox() {
        this((ColorTense) FConstant.TABLEAU_DE_BORD_COLOR);
    }

    public JTextField getTextField() {
        return textField;
    }

    public FButton getShowPopupButton() {
        return showPopupButton;
    }

    public FTable getItemsTable() {
        return itemsTable;
    }

    public void setMaxItems(int maxItems) {
        // Values above 6 become 6; smaller values, zero or negative included, are stored
        // unchanged.
        if (maxItems > 6) {
            this.maxItems = 6;
        } else {
            this.maxItems = maxItems;
        }
    }

    private void build() {
        initTextField();
        initShowPopupButton();
        initPopup();
        initItemsTable();
        initEvents();
    }

    private void initTextField() {
        textField = new JTextField();
        textField.setEditable(false);
        textField.setBackground(Color.WHITE);
        textField.setFont(FConstant.SEGOE_UI_13);
        textField.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        add(textField, BorderLayout.CENTER);

    }

    private void initShowPopupButton() {
        showPopupButton = new FButton("", Icons.getIcon("dropDown.png"), color);
        showPopupButton.setVertical();
        // Fixed width of 30; BorderLayout.EAST stretches it to the panel's full height, so the 0
        // height has no effect.
        showPopupButton.setPreferredSize(new Dimension(30, 0));
        showPopupButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showPopup();
            }
        });
        add(showPopupButton, BorderLayout.EAST);
    }

    private void initPopup() {
        popup = new JPopupMenu();
        popup.setBorder(BorderFactory.createEmptyBorder());
        popup.setFocusable(false);
    }

    private void initItemsTable() {
        itemsTable = new FTable(color) {
            @Override
            public List<Object> getColumnsContent(Object o) {
                // The table takes each row's column content from getItemsContent, which returns
                // null here and which a subclass can override to map its items.
                return getItemsContent(o);
            }
        };
        itemsTable.addFColumn("item");
        // With no header and a zero-size vertical scroll bar, the popup shows bare rows that can
        // still scroll.
        itemsTable.setTableHeader(null);
        itemsTable.getScrollPane().getVerticalScrollBar().setPreferredSize(new Dimension(0, 0));

        popup.add(itemsTable.getScrollPane()); // add items table to popup

    }

    private void initEvents() {
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    showPopup();
                }
            }
        });
        // Default Enter behavior: commit the selected row to the field and close the popup.
        itemsTable.addEnterAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hidePopup();
            }

        });

    }
    /**
     * The height fits the rows up to maxItems. For example, with maxItems 4 and rows 25 pixels
     * high, 10 rows give 100 and 2 rows give 50.
     */
    private int getPopupHeight() {
        int rowHeight = itemsTable.getRowHeight();
        if(itemsTable.getRowCount() >= maxItems){
            return maxItems * rowHeight;
        }
        else
            return  itemsTable.getRowCount() * rowHeight;
    }

    public void showPopup() {
        // With no rows nothing opens, which also keeps the row selection below from failing on an
        // empty table.
        if (itemsTable.getRowCount() > 0) {
            
                // The popup is as wide as the combo and one pixel taller than its rows, and it
                // opens one pixel below the panel's bottom edge.
                popup.setPreferredSize(new Dimension(getWidth(), getPopupHeight() + 1));
                popup.show(this, 0, getHeight() + 1);
                itemsTable.requestFocusInWindow();
                itemsTable.setRowSelectionInterval(0, 0);


        }
    }

    public void disableDefinitely() {
        //delete event of Buttton
        for (MouseListener mouseListener : showPopupButton.getMouseListeners()) {
            showPopupButton.removeMouseListener(mouseListener);
        }
        //disable text field
        textField.setBackground(new Color(240, 240, 240));
        // Without its key listeners, the field no longer opens the popup on the Down key.
        for (KeyListener keyListener : textField.getKeyListeners()) {
            textField.removeKeyListener(keyListener);
        }
    }

    public List<Object> getItemsContent(Object o) {
        return null;
    }

    public String getSelectedItem() {
        return (String) itemsTable.getValueAt(itemsTable.getSelectedRow(), 1);
    }

    public Object getSelectedItemID() {

        return itemsTable.getSelectedRowID();
    }

    public void setSelectedItem(String item) {
        this.textField.setText(item);
        this.textField.requestFocusInWindow();
        this.popup.setVisible(false);

    }

    public void setSelectedItemId(Object o) {
        itemsTable.setSelectedRowId(o);
        textField.requestFocusInWindow();
        popup.setVisible(false);
    }

    public void selectItem(String item) {

        for (int i = 0; i < itemsTable.getRowCount(); i++) {
            // The first row whose text equals item gets selected; with no match, the selection and
            // the field stay unchanged.
            String value = (String) itemsTable.getValueAt(i, 1);
            if (value.equals(item)) {
                setSelectedItem(item);
                itemsTable.setRowSelectionInterval(i, i);
                return;
            }
        }

    }

    public void selectItemID(int id) {

        for (int i = 0; i < itemsTable.getRowCount(); i++) {
            int value = -1;
            try {
                value = (int) itemsTable.getValueAt(i, 0);
            } catch (NumberFormatException | NullPointerException | ClassCastException ex) {
                // rows without an integer id never match
            }
            if (value == id) {
                setSelectedItem((String) itemsTable.getValueAt(i, 1));
                itemsTable.setRowSelectionInterval(i, i);
                return;
            }
        }

    }

    public void addItems(List items, String firstItem) {
        // An empty list adds nothing, not even firstItem.
        if (!items.isEmpty()) {
            if (firstItem != null) {
                // firstItem becomes a top row with a null id, placed before the list items.
                Object[] row = new Object[]{null, firstItem};
                ((DefaultTableModel) itemsTable.getModel()).addRow(row);
            }
            itemsTable.addRows(items);

            // After adding, row 0 (firstItem when given) is selected and its text is shown in the
            // field.
            if (itemsTable.getRowCount() > 0) {
                itemsTable.setRowSelectionInterval(0, 0);
                setSelectedItem((String) itemsTable.getValueAt(0, 1));
            }
        }
    }

    public void addItems(String[] items) {

        for (String item : items) {
            // Rows built from plain strings carry a null id in column 0.
            Object[] row = new Object[]{null, item};
            ((DefaultTableModel) itemsTable.getModel()).addRow(row);
        }

        if (itemsTable.getRowCount() > 0) {
            itemsTable.setRowSelectionInterval(0, 0);
            setSelectedItem((String) itemsTable.getValueAt(0, 1));
        }
    }

    public void addItems(List items) {
        addItems(items, null);
    }

    public void clearItems() {
        textField.setText("");
        itemsTable.clear();
    }

    public void addActionListener(Action action) {
        // Runs when Enter is pressed in the items table. The table keeps a single Enter action, so
        // this one also commits the selected row to the field and hides the popup first.
        itemsTable.addEnterAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hidePopup();
                action.actionPerformed(e);
            }
        });
    }

    public void hidePopup() {
        // Copying the selected row's text to the field also hides the popup, since setSelectedItem
        // does both.
        setSelectedItem(getSelectedItem());
    }

}
