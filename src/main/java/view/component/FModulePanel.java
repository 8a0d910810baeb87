/*
 * Assembles a module screen from up to four parts. There is an optional horizontal FMenu on top
 * with a separator under it and an optional vertical FMenu on the left with a separator beside it.
 * A title sits over a table in the remaining space. The constructor only creates the title label
 * and the inner mainPanel. One of the init...ModulePanel methods then creates the menus, then the
 * table, and calls initLayout last, because initLayout reads the menu fields at that moment and
 * leaves out any menu that is still null. Table rows come from getColumnsContent, which returns
 * null here unless a subclass overrides it.
 */
package view.component;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import utility.ColorTense;
import utility.FConstant;

public class FModulePanel extends JPanel {

    protected JPanel mainPanel;
    protected JLabel titleLabel;
    protected FTable table;

    protected ColorTense moduleColor;

    protected FMenu horizontalTopMenu;
    protected FMenu verticalLeftMenu;

    protected JSeparator horizontalSeparator;
    protected JSeparator verticalSeparator;

    public FModulePanel(ColorTense color) {
        setOpaque(false);
        moduleColor = color;
        mainPanel = new JPanel(new BorderLayout());
        titleLabel = new JLabel();
        mainPanel.setOpaque(false);

    }

    public JPanel getMainPanel() {
        return mainPanel;
    }

    /**
     * @return the horizontalMenu
     */
    public FMenu getHorizontalTopMenu() {
        return horizontalTopMenu;
    }


    public FMenu getVerticalRightMenu() {
        return verticalLeftMenu;
    }


    public void setHorizontalTopMenu(int longueur, boolean showSearchPanel) {
        // The menu gets the lighter WhityColor shade of the module color for its buttons, while
        // the separator below it is drawn in the module color itself.
        horizontalTopMenu = new FMenu(moduleColor.WhityColor(), longueur, showSearchPanel, FMenu.HORIZONTAL_FMENU);

        // le separateur horizontal
        horizontalSeparator = new JSeparator();

        horizontalSeparator.setForeground(moduleColor);
        horizontalSeparator.setBackground(horizontalTopMenu.getBackground());
        // The 3-pixel line border in the separator's own foreground color makes it a solid colored
        // bar; initLayout fixes its height at 5 pixels.
        horizontalSeparator.setBorder(BorderFactory.createLineBorder(horizontalSeparator.getForeground(), 3));
    }


    public void setHorizontalTopMenu(boolean showSearchPanel) {
        // Uses a default height of 90 pixels.
        setHorizontalTopMenu(90, showSearchPanel);
    }


    public void setVerticalRightFMenu(int longueur, Boolean showSearchPanel) {
        // The length becomes the menu's fixed width in initLayout, and FMenu sizes each vertical
        // button as a square of that length minus its gap.
        verticalLeftMenu = new FMenu(moduleColor.WhityColor(), longueur, false, FMenu.VERTICAL_FMENU);

        // le separateur vertical
        verticalSeparator = new JSeparator();

        verticalSeparator.setOrientation(SwingConstants.VERTICAL);
        verticalSeparator.setForeground(moduleColor);
        verticalSeparator.setBackground(moduleColor);
        // Opaque so that the background fill in the module color gets painted; initLayout fixes
        // this separator's width at 2 pixels.
        verticalSeparator.setOpaque(true);
    }


    /**
     * @param text
     */
    public void setTitle(String text) {
        this.titleLabel.setText(text);
        // Unlike changeTitle, which only swaps the text, this also applies the 30-point font and
        // centering.
        this.titleLabel.setFont(FConstant.SEGOE_UI_30);
        this.titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }

    public void changeTitle(String text) {
        titleLabel.setText(text);
    }

    public void setTable() {
        // The anonymous subclass forwards each bean to this panel's getColumnsContent, so a
        // subclass overriding that method supplies the values the table shows.
        table = new FTable(moduleColor) {
            @Override
            public List<Object> getColumnsContent(Object bean) {
                return FModulePanel.this.getColumnsContent(bean);
            }
        };
        // The scroll pane fills the center of mainPanel, which initLayout stretches over the space
        // left under the title.
        mainPanel.add(table.getScrollPane(), BorderLayout.CENTER);
    }

    public FTable getTable() {
        return table;
    }


    public void addHorizontalMenuButton(FButton button) {
        // Needs the top menu to exist first, since horizontalTopMenu stays null until
        // setHorizontalTopMenu or an init method runs; the same holds for the vertical menu below.
        horizontalTopMenu.addFButton(button);
    }


    public void addVerticalLeftMenuButton(FButton button) {
        verticalLeftMenu.addFButton(button);
    }


    public void addHorizontalFPeriode(FPeriodChooser fPerioChooser) {
        horizontalTopMenu.addFPeriode(fPerioChooser);
    }

    public void addHorizontalCombobox(String labelName, JComponent component, int colomnCount) {
        FComboBoxMenuItem fComboboxMenuItem = new FComboBoxMenuItem(labelName, component);
        // Only the 200-pixel width survives, because addFCombobox replaces the height with the
        // menu length minus 10, e.g. 80 for the default length of 90.
        fComboboxMenuItem.setPreferredSize(new Dimension(200, 0));
        horizontalTopMenu.addFCombobox(fComboboxMenuItem);
    }


    public void clearHorizontalTopMenuItems() {
        horizontalTopMenu.clearMenuItems();
    }


    public void addHorizontalMenuSeparator() {
        horizontalTopMenu.addSeparator();
    }


    public void setModuleColor(ColorTense color) {
        this.moduleColor = color;
        // Each menu is updated only if it has been created. FMenu.setRollOverColor recolors its
        // FButton backgrounds and JSeparator foregrounds, and here it receives the module color
        // itself rather than the WhityColor shade used at creation.
        if (horizontalTopMenu != null) {
            horizontalTopMenu.setRollOverColor(moduleColor);
            horizontalSeparator.setForeground(moduleColor);
        }
        // le menu vertical n'existe que pour certains types de panneaux
        if (verticalLeftMenu != null) {
            verticalLeftMenu.setRollOverColor(moduleColor);
            verticalSeparator.setForeground(moduleColor);
        }
    }


    public JTextField getHorizontalSearchField() {
        return horizontalTopMenu.getSearchField();
    }


    /**
     * Module Panel de base ave juste le menu horizontal au niveau supérieur
     * Puis la table au point central
     *
     * @param topMnueLength
     */
    public void initDefaultModulePanel(int topMnueLength, boolean showSearchField) {
        setHorizontalTopMenu(topMnueLength, showSearchField);
        setTable();
        initLayout();
    }


    /**
     * Module Panel de type :
     * -> Le Menu au niveau supérieure
     * -> Un autre Menu au niveau droit
     * -> Une table au point central
     *
     * @param topMenuLength  la longueur du menu au niveau Supérieur
     * @param leftMenuLength la longueur du menu au niveau Droit
     */
    public void initRightTopMenuTableModulePanel(int topMenuLength, int leftMenuLength, boolean showSearchField) {
        setHorizontalTopMenu(topMenuLength, showSearchField);
        setVerticalRightFMenu(leftMenuLength, false);
        setTable();
        initLayout();
    }

    /**
     * horizontalParallelGroup and bodySequantialGroup run along the horizontal axis;
     * verticalSequentialGroup and mainSequentialGroup run along the vertical axis.
     */
    private void initLayout() {

        // Placer les composants grâce au groupLayout
        GroupLayout gLayout = new GroupLayout(this);
        setLayout(gLayout);

        GroupLayout.ParallelGroup horizontalParallelGroup = gLayout.createParallelGroup();
        GroupLayout.ParallelGroup bodyParallelGroup = gLayout.createParallelGroup();
        GroupLayout.ParallelGroup mainParallelGroup = gLayout.createParallelGroup();

        GroupLayout.SequentialGroup verticalSequentialGroup = gLayout.createSequentialGroup();
        GroupLayout.SequentialGroup bodySequantialGroup = gLayout.createSequentialGroup();
        GroupLayout.SequentialGroup mainSequentialGroup = gLayout.createSequentialGroup();


        // Vertically the title column is a 10-pixel gap, the 40-pixel title, a 20-pixel gap,
        // mainPanel stretching up to 2000 and a final 10-pixel gap. With a 90-pixel top menu and
        // its 5-pixel separator above, the table area starts 90+5+10+40+20 = 165 pixels from the
        // top.
        mainSequentialGroup.addGap(10);
        if (titleLabel != null) {
            mainSequentialGroup.addComponent(titleLabel, 40, 40, 40);
        }
        mainSequentialGroup.addGap(20);
        mainSequentialGroup.addComponent(mainPanel, 0, 0, 2000);
        mainSequentialGroup.addGap(10);

        if (titleLabel != null) {
            mainParallelGroup.addComponent(titleLabel, 0, 0, 2000);
        }
        mainParallelGroup.addComponent(mainPanel);


        if (verticalLeftMenu != null) {
            // The left menu's width is fixed to its length, e.g. 150 gives a 150-pixel column. The
            // 2-pixel separator follows it, then 10-pixel margins on each side of the title and
            // table column.
            bodySequantialGroup.addComponent(verticalLeftMenu,
                    verticalLeftMenu.getMenuLongueur(),
                    verticalLeftMenu.getMenuLongueur(),
                    verticalLeftMenu.getMenuLongueur());
            bodySequantialGroup.addComponent(verticalSeparator, 2, 2, 2);
        }

        bodySequantialGroup.addGap(10);
        bodySequantialGroup.addGroup(mainParallelGroup);
        bodySequantialGroup.addGap(10);


        if (verticalLeftMenu != null) {
            bodyParallelGroup.addComponent(verticalLeftMenu);
            bodyParallelGroup.addComponent(verticalSeparator);
        }
        bodyParallelGroup.addGroup(mainSequentialGroup);


        if (horizontalTopMenu != null) {
            // Minimum, preferred and maximum are all the menu length, so resizing the panel never
            // stretches the top menu vertically.
            verticalSequentialGroup.addComponent(horizontalTopMenu,
                    horizontalTopMenu.getMenuLongueur(),
                    horizontalTopMenu.getMenuLongueur(),
                    horizontalTopMenu.getMenuLongueur());
        }
        verticalSequentialGroup.addComponent(horizontalSeparator, 5, 5, 5);
        verticalSequentialGroup.addGroup(bodyParallelGroup);

        if (horizontalTopMenu != null) {
            // The top menu and its separator may stretch across the full width above the body.
            horizontalParallelGroup.addComponent(horizontalTopMenu, 0, 0, 2000);
            horizontalParallelGroup.addComponent(horizontalSeparator, 0, 0, 2000);
        }
        horizontalParallelGroup.addGroup(bodySequantialGroup);


        gLayout.setHorizontalGroup(horizontalParallelGroup);
        gLayout.setVerticalGroup(verticalSequentialGroup);
    }

    /**
     * The table gets each row's values through this method, and a subclass supplies them by
     * overriding it.
     */
    public List<Object> getColumnsContent(Object bean) {
        return null;
    }

}
