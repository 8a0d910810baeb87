/*
 * main sets where icons are read from and has the event thread run show. show builds one frame: a
 * main menu of two coded buttons, one with a two-item popup, over a module panel whose anonymous
 * subclass turns each Produit into its row's cells. The panel's menus get buttons, a combo box and
 * a period chooser, and its table gets three rows. Every action only prints.
 */
import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import utility.ColorTense;
import utility.FConstant;
import utility.Icons;
import view.component.FButton;
import view.component.FComboBox;
import view.component.FMainMenu;
import view.component.FModulePanel;
import view.component.FOptionPane;
import view.component.FPeriodChooser;

/**
 * A small calling program: a main menu over a module screen built from the library.
 */
public class Example {

    /**
     * A row of the module's table.
     */
    static class Produit {
        final int id;
        final String nom;
        final double prix;

        Produit(int id, String nom, double prix) {
            this.id = id;
            this.nom = nom;
            this.prix = prix;
        }
    }

    public static void main(String[] args) {
        // The blank placeholder icons ship in the library's view/component folder.
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
        // Swing components are built on the event thread.
        SwingUtilities.invokeLater(Example::show);
    }

    private static void show() {
        // The cast throws ClassCastException at run time unless the constant holds a ColorTense.
        ColorTense color = (ColorTense) FConstant.VENTES_COLOR;

        FMainMenu mainMenu = new FMainMenu(color);
        // The second argument is the code getButtonWithCode finds the button by. It returns null
        // for a code not yet created, so the popup items below must follow these calls.
        mainMenu.createFMenuButton("Ventes", "VENTES", null);
        mainMenu.createFMenuButton("Stock", "STOCK", null);
        mainMenu.getButtonWithCode("VENTES").createPopupItem("FACTURES", "Factures", null,
                e -> System.out.println("Factures"));
        mainMenu.getButtonWithCode("VENTES").createPopupItem("CLIENTS", "Clients", null,
                e -> System.out.println("Clients"));

        // getColumnsContent gives each row's values in column order. In FModulePanelTest, after
        // one addFColumn, the second value sits at column 1. So id here fills a column the table
        // already has, and nom and prix fill the two added below.
        FModulePanel modulePanel = new FModulePanel(color) {
            @Override
            public List<Object> getColumnsContent(Object bean) {
                Produit produit = (Produit) bean;
                return Arrays.asList(produit.id, produit.nom, produit.prix);
            }
        };
        // 90 is the top menu's height and 120 the side menu's width, as FModulePanelTest's bounds
        // show; true adds a search field to the top menu.
        modulePanel.initRightTopMenuTableModulePanel(90, 120, true);
        modulePanel.setTitle("Produits");

        FButton questionButton = new FButton("Question", null, color);
        questionButton.setVertical();
        questionButton.addActionListener(e -> System.out.println(
                FOptionPane.showQuestionMessage(color, "Question", "Enregistrer les produits ?")));
        modulePanel.addHorizontalMenuButton(questionButton);
        modulePanel.addHorizontalMenuSeparator();

        FComboBox comboBox = new FComboBox(color);
        comboBox.addItems(new String[]{"Tous", "Alimentaire", "Outillage"});
        modulePanel.addHorizontalCombobox("Catégorie :", comboBox, 0);
        modulePanel.addHorizontalFPeriode(new FPeriodChooser(color));

        FButton nouveauButton = new FButton("Nouveau", null, color);
        nouveauButton.setHorizontal();
        nouveauButton.addActionListener(e -> System.out.println("Nouveau"));
        modulePanel.addVerticalLeftMenuButton(nouveauButton);

        modulePanel.getTable().addFColumn("Nom");
        modulePanel.getTable().addFColumn("Prix");
        modulePanel.getTable().addRows(Arrays.<Object>asList(new Produit(1, "Farine", 120.0),
                new Produit(2, "Marteau", 850.5), new Produit(3, "Sucre", 95.0)));

        JFrame frame = new JFrame("Exemple");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(mainMenu, BorderLayout.NORTH);
        frame.add(modulePanel, BorderLayout.CENTER);
        frame.setSize(1100, 600);
        frame.setVisible(true);
    }
}
