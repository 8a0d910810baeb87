/*
 * Combines a text field and a search button with a popup that lists items in an FTable. Subclasses
 * override getItemsContent to turn each object from addItems into row cells; column 0 holds the id
 * and column 1 holds the text shown. The popup opens on the down-arrow key and on a button click,
 * both of which move focus to the first row. Typing or deleting text also opens it when there are
 * rows, and clearing the text hides it. selectItem and selectItemID search the rows, select the
 * first match and hide the popup.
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

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import utility.ColorTense;
import utility.FConstant;
import utility.Icons;

/**
 * Une classe qui simule un champ de recherche avec une liste
 * d'items, qui s'affiche en popup, on tapant dedans ou en cliquant sur le
 * bouton droit.
 *
 *
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class FSearchField extends JPanel {

    protected ColorTense color;
    protected JTextField textField;
    protected FButton showPopupButton;
    protected JPopupMenu popup;
    // FTable's constructor adds a zero-width "id" column, so the "item" column added here is index
    // 1, which is the column getSelectedItem reads.
    protected FTable itemsTable;
    // Number of rows the popup is sized for, 4 by default.
    protected int maxItems;

    public FSearchField(ColorTense color) {
        super(new BorderLayout());
        this.color = color;
        this.maxItems = 4;
        this.setFont(FConstant.SEGOE_UI_13);
        setBackground(Color.WHITE);
        setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        build();
    }

    public FSearchField() {
        this((ColorTense) FConstant.TABLEAU_DE_BORD_COLOR);
    }

    public JTextField getTextField() {
        return textField;
    }

    public String getText() {
        return textField.getText();
    }

    public Document getDocument() {
        return this.textField.getDocument();
    }

    public FButton getShowPopupButton() {
        return showPopupButton;
    }

    public FTable getItemsTable() {
        return itemsTable;
    }

    // Caps the value at 6, with no lower bound: 9 becomes 6, giving a 6 * 30 + 1 = 181 px popup,
    // while 0 leaves a 1 px popup.
    public void setMaxItems(int maxItems) {
        if (maxItems > 6) {
            this.maxItems = 6;
        }
        else {
            this.maxItems = maxItems;
        }
    }

    // initPopup must run before initItemsTable, which adds the table's scroll pane to the popup.
    private void build() {
        initTextField();
        initShowPopupButton();
        initPopup();
        initItemsTable();
        initEvents();
    }

    private void initTextField() {
        textField = new JTextField();
        textField.setFont(FConstant.SEGOE_UI_13);
        textField.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        add(textField, BorderLayout.CENTER);
    }

    private void initShowPopupButton() {
        showPopupButton = new FButton("", Icons.getIcon("searchIcon.png"), color);
        showPopupButton.setVertical();
        showPopupButton.setPreferredSize(new Dimension(30, 0));
        add(showPopupButton, BorderLayout.EAST);
    }

    private void initPopup() {
        popup = new JPopupMenu();
        popup.setBorder(BorderFactory.createEmptyBorder());
        // Keeps the popup itself from taking keyboard focus, so opening it while typing does not
        // pull focus out of the text field.
        popup.setFocusable(false);
    }

    private void initItemsTable() {

        // The table's row contents come from this field's getItemsContent, so overriding that one
        // method is enough to define the rows.
        itemsTable = new FTable(color) {
            @Override
            public List<Object> getColumnsContent(Object o) {
                return FSearchField.this.getItemsContent(o);
            }
        };
        itemsTable.addFColumn("item");
        itemsTable.setTableHeader(null);
        // A zero-size vertical scroll bar hides the bar while the scroll pane still scrolls to the
        // selected row.
        itemsTable.getScrollPane().getVerticalScrollBar().setPreferredSize(new Dimension(0, 0));
        popup.add(itemsTable.getScrollPane());
    }

    private void initEvents() {

        textField.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    // The height assumes FTable's 30 px rows: with maxItems 4 the popup is 4 * 30
                    // + 1 = 121 px. It opens 1 px below the field and matches the field's width.
                    popup.setPreferredSize(new Dimension(FSearchField.this.getWidth(), (maxItems * 30) + 1));
                    popup.show(FSearchField.this, 0, FSearchField.this.getHeight() + 1);

                    focusTable();
                }
            }
        });

        // Fires on every insertion or removal, including programmatic setText calls; changedUpdate
        // only reports attribute changes, so it does nothing here.
        textField.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void removeUpdate(DocumentEvent e) {
                showPopup();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                showPopup();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });

        showPopupButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                popup.setPreferredSize(new Dimension(FSearchField.this.getWidth(), (maxItems * 30) + 1));
                popup.show(FSearchField.this, 0, FSearchField.this.getHeight() + 1);
                focusTable();
            }
        });
    }

    private void focusTable() {
        // With no rows, focus stays in the text field, because setRowSelectionInterval(0, 0) needs
        // at least one row.
        if (itemsTable.getRowCount() > 0) {
            itemsTable.requestFocusInWindow();
            itemsTable.setRowSelectionInterval(0, 0);
        }
    }

    private int getPopupHeight() {
        // Computes min(rowCount, maxItems) * rowHeight, for example 2 rows with maxItems 4 and 30
        // px rows gives 60.
        int rowHeight = itemsTable.getRowHeight();
        if (itemsTable.getRowCount() >= maxItems) {
            return maxItems * rowHeight;
        }
        else {
            return itemsTable.getRowCount() * rowHeight;
        }

    }

    /**
     * Affiche le popup avec la liste d'items.
     */
    public void showPopup() {

        // Empty text always hides the popup, so deleting the last character closes the list.
        if (getText() == null || getText().isEmpty()) {
            popup.setVisible(false);
            return;
        }

        if (itemsTable.getRowCount() > 0 && (getText() != null || !getText().isEmpty())) {
            // Unlike the key and button paths, this path does not move focus, so the user keeps
            // typing in the field.
            popup.setPreferredSize(new Dimension(getWidth(), (maxItems * 30) + 1));
            popup.show(FSearchField.this, 0, FSearchField.this.getHeight() + 1);
        }
    }

    /**
     * Retourne le contenu des colonnes de la ligne d'un item; à redéfinir.
     */
    public List<Object> getItemsContent(Object o) {
        // Must be overridden before addItems is called: FTable.addRow calls toArray on the
        // returned list, so this default null throws a NullPointerException.
        return null;
    }

    /**
     * Retourne l'item sélctionner dans le menu ;
     */
    public String getSelectedItem() {
        // Reads the display text from column 1 of the selected row.
        return (String) itemsTable.getValueAt(itemsTable.getSelectedRow(), 1);
    }

    public Object getSelectedItemID() {
        return itemsTable.getSelectedRowID();
    }

    /**
     * cache le popup ;
     */
    public void hidePopup() {
        popup.setVisible(false);
    }

    public void selectItem(String item) {
        for (int i = 0; i < itemsTable.getRowCount(); i++) {
            // Each cell in column 1 is cast to String, and the first equal value wins, so
            // duplicate item texts always select the earliest row.
            String value = (String) itemsTable.getValueAt(i, 1);
            if (value.equals(item)) {
                itemsTable.setRowSelectionInterval(i, i);
                hidePopup();
                return;
            }
        }
    }

    public void selectItemID(int id) {
        for (int i = 0; i < itemsTable.getRowCount(); i++) {
            // The value -1 serves as the fallback when the id cell cannot be read; when no row
            // matches, the selection and the popup are left unchanged.
            int value = -1;
            try {
                value = (int) itemsTable.getValueAt(i, 0);
            }
            catch (NumberFormatException e) {
            }

            if (value == id) {
                itemsTable.setRowSelectionInterval(i, i);
                hidePopup();
                return;
            }
        }
    }

    // Rows are appended after any existing ones, so call clearItems first to replace the list.
    public void addItems(List items) {
        this.itemsTable.addRows(items);
    }

    public void clearItems() {
        itemsTable.clear();
    }

    public void addActionListener(Action action) {
        // The action runs on a double-click on a row or on Enter while focus is inside the table,
        // using FTable's bindings.
        this.itemsTable.addEnterAction(action);
    }

    public void disableDefinitely() {
        // Only the button's mouse listeners and the field's key listeners, including the
        // down-arrow one, are removed, and no method here restores them. The document listener
        // stays in place, but the field becomes read-only.
        for (MouseListener mouseListener : showPopupButton.getMouseListeners()) {
            showPopupButton.removeMouseListener(mouseListener);
        }

        for (KeyListener keyListener : textField.getKeyListeners()) {
            textField.removeKeyListener(keyListener);
        }

        textField.setEditable(false);
    }
}
