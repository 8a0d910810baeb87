package view.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import utility.ColorTense;
import utility.FConstant;

/**
 * Une classe qui hérite de JTable, qu'on personalise, en lui ajoutant des
 * fonctionnalités, comme : ColorTense. La première colonne contient l'id de
 * la ligne.
 *
 *
 */
public class FTable extends JTable {

    private final ColorTense color;
    private JScrollPane scrollPane;
    private final List<Integer> sizes;

    public FTable(ColorTense color) {
        sizes = new ArrayList<>();
        this.color = color;
        this.initProperties();
    }

    /**
     * Cette méthode defini les propiétés de la table.
     */
    private void initProperties() {

        // Rows alternate between the two tints of the table colour.
        this.setDefaultRenderer(Object.class, new FTableRendrer(color.veryWhityColor(), color.littleWhityColor()));
        this.getTableHeader().setPreferredSize(new Dimension(0, 40));
        this.getTableHeader().setFont(FConstant.SEGOE_UI_14_BOLD);
        this.getTableHeader().setOpaque(false);
        this.getTableHeader().setBackground(color);
        this.getTableHeader().setForeground(Color.WHITE);
        this.getTableHeader().setReorderingAllowed(false);
        // FSearchField sizes its popup assuming this 30 px row height.
        this.setRowHeight(30);
        this.setGridColor(color);
        this.setShowVerticalLines(false);
        this.setIntercellSpacing(new Dimension(0, 1));
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Every table starts with an id column at column 0; the preferred width of 0 gives it a
        // range of -20 to 20 px in setColumnsSizes.
        this.addFColumn("id", 0);
    }

    public JScrollPane getScrollPane() {

        // Created once, so every caller receives the same scroll pane that holds this table.
        if (scrollPane == null) {
            scrollPane = new JScrollPane(this);
            scrollPane.setBorder(BorderFactory.createLineBorder(color, 1));
            scrollPane.getViewport().setBackground(Color.WHITE);
        }

        return scrollPane;
    }

    /**
     * Retroune le contenu de la colonne dont une ligne doit contenir.
     *
     * @param o
     *            un objet à partir duquel obtenir les colonnes.
     *
     * @return un List<Object> contenant les colonnes de la ligne.
     */
    public List<Object> getColumnsContent(Object o) {
        return null;
    }

    /**
     * Ajoute un a un, une liste des lignes à la table.
     *
     * @param rows
     *            la liste des obects à parir duquel obtenir les colonnes.
     */
    public void addRows(List<Object> rows) {
        rows.stream().forEach(o -> addRow(o));
    }

    /**
     * Ajoute une ligne à la table.
     *
     * @param o
     *            l'objet à partir duquel obtenir les colonnes.
     */
    public void addRow(Object o) {
        this.addRow(getColumnsContent(o));
    }

    /**
     * Ajoute une ligne à la table.
     *
     * @param row
     *            les colonnes à utiliser pour former la ligne.
     */
    public void addRow(List<Object> row) {
        DefaultTableModel model = (DefaultTableModel) this.getModel();
        model.addRow(row.toArray());
    }

    /**
     * Ajoute une ligne à la table, précisément à la ligne donnée.
     *
     * @param o
     *            l'object contenant les valeurs des colonnes.
     * @param position
     *            la ligne dans laquelle ajouter la ligne.
     *
     */
    public void addRowAt(Object o, int position) {
        DefaultTableModel tableModel = (DefaultTableModel) this.getModel();
        List<Object> rowContent = this.getColumnsContent(o);

        // A position of -1 appends the row at the end.
        if (position == -1) {
            tableModel.addRow(rowContent.toArray());
        }
        else {
            tableModel.insertRow(position, rowContent.toArray());
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // The table is read-only, so a double-click triggers the Enter action instead of starting
        // an edit.
        return false;
    }

    /**
     * Ajoute une colonne à la table.
     *
     * @param column
     *            le titre de la colonne.
     * @param width
     *            la longueur de la colonne, -1 si on veut la définir
     *            automatiquement (ens fonction du contenu).
     *
     */
    public void addFColumn(String column, int width) {
        DefaultTableModel tableModel = (DefaultTableModel) this.getModel();
        tableModel.addColumn(column);
        sizes.add(width);
        this.setColumnsSizes();
    }

    /**
     * Ajoute une colonne à la table, avec la longueur déterminée
     * automatiquement.
     *
     * @param column
     *            le titre de la colonne.
     */
    public void addFColumn(String column) {
        this.addFColumn(column, -1);
    }

    /**
     * Fonxe les longueurs des colonnes à celles définies.
     */
    public void setColumnsSizes() {
        int column = 0;

        for (Integer i : sizes) {
            if (i != -1) {
                // A fixed width w allows w - 20 to w + 20 px; for example, 100 gives 80 to 120.
                // Columns are looked up by name, so names must be unique.
                this.getColumn(this.getColumnName(column)).setMinWidth(i - 20);
                this.getColumn(this.getColumnName(column)).setPreferredWidth(i);
                this.getColumn(this.getColumnName(column)).setMaxWidth(i + 20);
            }

            column++;
        }
    }

    /**
     * Retourne la valeur de la première colonne de la ligne sélectionnée à
     * condition qu'une seul ligne y soit sélectionnée. Cette valeur est
     * l'id de la ligne.
     *
     * @return la première colonne de la ligne sélectionnée.
     */
    public Object getSelectedRowID() {
        // Returns null unless exactly one row is selected.
        if (this.getSelectedRowCount() == 1) {
            return this.getValueAt(this.getSelectedRow(), 0);
        }
        return null;
    }

    /**
     * Enléve toutes les lignes de la table.
     */
    public void clear() {
        // Clears the selection before emptying the model so that no selection points at removed
        // rows.
        this.clearSelection();
        DefaultTableModel model = (DefaultTableModel) this.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Enlève la ligne à la position donnée.
     *
     * @param row
     *            la position de la ligne à enlever.
     */
    public void removeRow(int row) {
        DefaultTableModel model = (DefaultTableModel) this.getModel();
        // Removing a row renumbers the remaining rows when numbering is present.
        model.removeRow(row);
        this.reEnumerate();
    }

    /**
     * Supprime la ligne sélectionnée.
     */
    public void removeSelectedRow() {
        // A row must be selected; otherwise -1 reaches the model.
        this.removeRow(this.getSelectedRow());
    }

    /**
     * Sélectionner une ligne à partir de sa première colonne.
     *
     * @param rowId
     *            la valeur de la première colonne de la ligne à sélectionner.
     */
    public void setSelectedRowId(Object rowId) {
        for (int i = 0; i < this.getRowCount(); i++) {
            // The classes must match exactly, so an Integer 5 does not match a Long 5. Rows with a
            // null id never match, and rowId must not be null.
            if (this.getValueAt(i, 0) != null && this.getValueAt(i, 0).getClass().equals(rowId.getClass()) && this.getValueAt(i, 0).equals(rowId)) {
                this.getSelectionModel().setSelectionInterval(i, i);
                break;
            }
        }
    }

    /**
     * Executé si la deuxième colonne contient une numératrion qui doit être
     * changée; M'est utilisée lors de modification, ou suppression de ligne.
     */
    public void reEnumerate() {

        // Renumbering happens only when column 1 is headed "N°", and the table needs at least two
        // columns.
        if (!this.getModel().getColumnName(1).equals("N°")) {
            return;
        }

        for (int i = 0; i < this.getRowCount(); i++) {
            // Numbers are written as 1-based strings: "1", "2", and so on.
            this.getModel().setValueAt("" + (i + 1), i, 1);
        }
    }

    /**
     * Remplacer une ligne par une autre à une position donnée.
     *
     * @param value
     *            la ligne à ajouter.
     * @param index
     *            la position de la ligne à remplacer.
     */
    public void replaceRow(Object value, int index) {
        // Removes then reinserts at the same index, so the row keeps its position and is
        // reselected.
        this.removeRow(index);
        this.addRowAt(value, index);
        this.getSelectionModel().setSelectionInterval(index, index);
        this.reEnumerate();
    }

    /**
     * Remplacer la ligne sélectionnée par une autre.
     *
     * @param value
     *            la ligne à ajouter.
     */
    public void replaceSelectedRow(Object value) {
        this.replaceRow(value, this.getSelectedRow());
    }

    /**
     * Retourne les valeurs contenues dans la première colonne de la table.
     *
     * @return les valeurs contenues dans la première colonne de la table.
     */
    public List getIDs() {
        List ids = new ArrayList<>();

        for (int i = 0; i < this.getRowCount(); i++) {
            ids.add(this.getValueAt(i, 0));
        }

        return ids;
    }

    public void addEnterAction(Action a) {
        // Each call adds one more mouse listener, so registering twice runs the action twice per
        // double-click.
        this.addMouseListener(new EnterAction(a));
        // gestion de la touche Entrée
        this.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTER");
        // Overrides JTable's default Enter binding, so Enter no longer moves to the next row.
        this.getActionMap().put("ENTER", a);

    }

    private class EnterAction extends MouseAdapter {

        protected Action action;

        public EnterAction(Action action) {
            this.action = action;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            if (e.getClickCount() == 2) {
                // The action receives a null event, so it must not depend on it.
                action.actionPerformed(null);
            }
        }
    }
}
