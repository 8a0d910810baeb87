package view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import utility.FConstant;

/**
 * Toolbar of buttons, combos, separators and period choosers, either horizontal or vertical, with
 * an optional search area on the east side. longueur is its thickness in pixels: the height when
 * horizontal, the width when vertical.
 */
public class FMenu extends JPanel {

    private Color rollOverColor; // la couleur des composants au clickés
    private int longueur; // la longueur en pixel que devrait etre le menu...
    private int alignement; // pour savoir est-ce-que c'est un menu horizontal ou vertical
    private int gap = 5; // utilisé pour le padding des différents composants
    private JPanel menuPanel;
    private JPanel searchPanel;
    private JTextField searchField; // champ de recherche
    public static final int HORIZONTAL_FMENU = 0;
    public static final int VERTICAL_FMENU = 1;

    public FMenu(Color rollOverColor, int longueur, boolean showSearchPanel, int alignement) {
        this.rollOverColor = rollOverColor;
        this.alignement = alignement;
        this.longueur = longueur;
        setBackground(Color.WHITE);
        setLayout(new BorderLayout());
        initMenuPanel();
        if (showSearchPanel) {
            initSearchPanel();
        }
    }

    public FMenu(Color rollOverColor, int longueur, boolean showSearchPanel) {
        this(rollOverColor, longueur, showSearchPanel, HORIZONTAL_FMENU);
    }

    public FMenu(Color rollOverColor, int longueur, int alignement) {
        this(rollOverColor, longueur, false, alignement);
    }

    public FMenu(Color rollOverColor, int height) {
        this(rollOverColor, height, false, HORIZONTAL_FMENU);
    }

    public FMenu(Color rollOverColor) {
        // The default thickness is 90 pixels.
        this(rollOverColor, 90);
    }

    public FMenu() {
        this(Color.LIGHT_GRAY);
    }

    public Color getRollOverColor() {
        return rollOverColor;
    }

    /**
     * Fonction permettant d'affecter une couleur au fmenu et à ses composants.
     *
     * @param rollOverColor
     */
    public void setRollOverColor(Color rollOverColor) {
        this.rollOverColor = rollOverColor;
        // Only FButton and JSeparator children take the new color; other children keep theirs.
        for (Component component : this.menuPanel.getComponents()) {
            if (component instanceof FButton) {
                component.setBackground(this.rollOverColor);
            }
            if (component instanceof JSeparator) {
                component.setForeground(this.rollOverColor);
            }
        }
        revalidate();
        repaint();
    }


    public int getAlignement() {
        return alignement;
    }

    public void setAlignement(int alignement) {
        this.alignement = alignement;
        // Builds a new, empty menu panel. Items added before are not carried over and must be
        // added again.
        remove(menuPanel);
        initMenuPanel();
        revalidate();
        repaint();
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
        // Builds a new, empty menu panel, so items must be added again after the gap changes.
        remove(menuPanel);
        initMenuPanel();
        revalidate();
        repaint();
    }


    public int getMenuLongueur() {
        return longueur;
    }

    /**
     * @return the searchField
     */
    public JTextField getSearchField() {
        return searchField;
    }


    public void clearMenuItems() {
        // getComponents returns an array, so removing inside the loop skips no entry.
        for (Component component : menuPanel.getComponents()) {
            menuPanel.remove(component);
        }
        revalidate();
        repaint();
    }

    public void clearMenuItem(Component component) {
        menuPanel.remove(component);
        revalidate();
        repaint();
    }


    /**
     * Fonction permettant d'ajouter un bouton à un menu
     *
     * @param fbutton
     */
    public void addFButton(FButton fbutton) {
        // With the default thickness 90 and gap 5, a button is 85 high in a horizontal menu and 85
        // by 85 in a vertical one. For any other alignement value the button is not added.
        switch (alignement) {
            case HORIZONTAL_FMENU:
                // Mettre les dimensions des boutons
                fbutton.setPreferredSize(new Dimension(fbutton.getPreferredSize().width, (longueur - gap)));
                fbutton.setBackground(rollOverColor);
                // Ajouter les boutons au menu
                menuPanel.add(fbutton);
                break;
            case VERTICAL_FMENU:
                // Mettre les dimensions des boutons
                fbutton.setPreferredSize(new Dimension((longueur - gap), (longueur - gap)));
                fbutton.setBackground(rollOverColor);
                // Ajouter les boutons au menu
                menuPanel.add(fbutton);
                break;
            default:
        }
    }


    /**
     * Fonction permettant d'ajouter une combobox à un menu
     *
     * @param fComboboxMenuItem
     */
    public void addFCombobox(FComboBoxMenuItem fComboboxMenuItem) {
        // Mettre les dimensions du combo
        fComboboxMenuItem.setPreferredSize(new Dimension(fComboboxMenuItem.getPreferredSize().width, (longueur - 10)));
        // Ajouter le combo au menu
        menuPanel.add(fComboboxMenuItem);
    }


    /**
     * Fonction permettant d'ajouter un séparateur à un menu
     */
    public void addSeparator() {
        // Initialisation du séparateur
        JSeparator jSeparator = new JSeparator();
        // Mettre les dimensions du séparateur
        jSeparator.setPreferredSize(new Dimension(1, (longueur - 2 * gap)));
        jSeparator.setBackground(getBackground());
        jSeparator.setForeground(rollOverColor);
        // A separator's length is the thickness minus a gap on each side, e.g. 90 − 2 × 5 = 80.
        // For any other alignement value it is not added.
        switch (alignement) {
            case HORIZONTAL_FMENU:
                jSeparator.setOrientation(JSeparator.VERTICAL);
                // Ajouter le séparateur au menu
                menuPanel.add(jSeparator);
                break;
            case VERTICAL_FMENU:
                jSeparator.setOrientation(JSeparator.HORIZONTAL);
                jSeparator.setPreferredSize(new Dimension((longueur - 2 * gap), 1));
                // Ajouter le séparateur au menu
                menuPanel.add(jSeparator);
                break;
            default:
        }
    }


    /**
     * Fonction permettant d'ajouter un fperiodchooser à un menu
     *
     * @param fPerioChooser
     */
    public void addFPeriode(FPeriodChooser fPerioChooser) {
        // Mettre les dimensions des combos et du séparateur
        fPerioChooser.setPreferredSize(new Dimension(180, (longueur - 10)));
        // Ajouter le combo au menu
        menuPanel.add(fPerioChooser);
    }


    /**
     * Fonction permettant d'instancier le panel de la zone de recherche d'un menu
     */
    private void initSearchPanel() {
        // Instancier
        searchPanel = new JPanel();
        // Dimensionner le panneau
        searchPanel.setPreferredSize(new Dimension(250, longueur));
        // Transparent so the white menu background shows behind it. The panel is 250 wide and as
        // high as the thickness. The label and field take 10 + 30 + 30 + 10 = 80 pixels, which
        // fits the default 90.
        searchPanel.setOpaque(false);
        // Ajouter le panneau au menu
        add(searchPanel, BorderLayout.EAST);
        // Construire le panneau
        JLabel searchLabel = new JLabel("Rechercher :");
        searchLabel.setFont(FConstant.SEGOE_UI_14);
        // The icon file must sit next to this class on the classpath.
        searchLabel.setIcon(new ImageIcon(getClass().getResource("searchIcon.png")));
        searchField = new JTextField();
        searchField.setFont(FConstant.SEGOE_UI_13);

        // Placer les composants
        GroupLayout gLayout = new GroupLayout(searchPanel);
        searchPanel.setLayout(gLayout);

        GroupLayout.SequentialGroup sequentialVerticalGroup = gLayout.createSequentialGroup();
        GroupLayout.ParallelGroup parallelHorizontalGroup = gLayout.createParallelGroup();

        // Gaps of 10 above and below; the label and field are fixed at 30 high.
        sequentialVerticalGroup.addGap(10);
        sequentialVerticalGroup.addComponent(searchLabel, 30, 30, 30);
        sequentialVerticalGroup.addComponent(searchField, 30, 30, 30);
        sequentialVerticalGroup.addGap(10);

        parallelHorizontalGroup.addComponent(searchLabel);
        parallelHorizontalGroup.addComponent(searchField);

        GroupLayout.SequentialGroup sequentialHorizontalGroup = gLayout.createSequentialGroup();

        // Margins of 10 on the left and right; the label and field share the width between them.
        sequentialHorizontalGroup.addGap(10);
        sequentialHorizontalGroup.addGroup(parallelHorizontalGroup);
        sequentialHorizontalGroup.addGap(10);

        gLayout.setHorizontalGroup(sequentialHorizontalGroup);
        gLayout.setVerticalGroup(sequentialVerticalGroup);
    }


    /**
     * Fonction permettant d'instancier le panel principal du menu
     */
    private void initMenuPanel() {
        // Only the two alignement constants create menuPanel. The preferred size fixes the
        // thickness, and the other side comes from the current size, which is 0 before the first
        // layout.
        switch (alignement) {
            case HORIZONTAL_FMENU:
                // gap is used both between items and as the panel's outer margin.
                menuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, gap, gap));
                menuPanel.setOpaque(false);
                setPreferredSize(new Dimension(getWidth(), longueur));
                break;
            case VERTICAL_FMENU:
                menuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, gap, gap));
                menuPanel.setOpaque(false);
                setPreferredSize(new Dimension(longueur, getHeight()));
                break;
            default:
        }
        add(menuPanel, BorderLayout.CENTER);
    }
}
