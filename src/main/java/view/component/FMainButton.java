package view.component;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javafx.util.Pair;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import utility.FConstant;

/**
 * A label styled as a menu-bar button. Pressing it shows a popup, just below the button, of items
 * registered by code.
 */
public class FMainButton extends JLabel {

    private JPopupMenu buttonPopupMenu;  // lorsque clique sur le bouton, permet d'afficher les menuitems ajoutées comme si c'etait un menu
    private Boolean isShowingPopupMenu = false;  // pour avoir l'etat du menu
    private Color menuColor; // la couleur du menu, assombrie pour le fond du bouton

    private ArrayList<Pair<String, JMenuItem>> itemsArrayList; // Pair<key, item>
    private ActionListener actionListener;  // composant de rappel lorsqu'on clique sur le bouton

    public FMainButton(String text, Icon icon, Color menuColor) {
        super(text, icon, CENTER);
        this.menuColor = menuColor;
        build();
    }

    public FMainButton(String text, Color menuColor) {
        this(text, null, menuColor);
    }

    public FMainButton(Icon icon, Color menuColor) {
        this("", icon, menuColor);
    }

    private void build() {
        initFMainButton();
        initButtonEvents();
    }

    private void initFMainButton() {
        setIconTextGap(10);
        setForeground(Color.WHITE);
        // The darker background only shows while the label is opaque, and the hover handlers
        // switch that on and off.
        setBackground(menuColor.darker());
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setFont(FConstant.SEGOE_UI_14_BOLD);
        setPreferredSize(new Dimension(150, 40));
        buttonPopupMenu = new JPopupMenu();
        // Keeps isShowingPopupMenu in step with the popup, so a press while the popup is visible
        // does not show it again.
        buttonPopupMenu.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                isShowingPopupMenu = true;
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                // Reset after the current event, so a press on this button that closes the popup
                // does not open it again.
                SwingUtilities.invokeLater(() -> isShowingPopupMenu = false);
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {

            }
        });

        // changer le border
        buttonPopupMenu.setBorder(BorderFactory.createLineBorder(Color.black, 1));

        itemsArrayList = new ArrayList<>();
    }

    public ArrayList<Pair<String, JMenuItem>> getItemsArrayList() {
        return itemsArrayList;
    }

    /**
     * Replacing the list does not change the items in the popup; only lookups use the new list.
     */
    public void setItemsArrayList(ArrayList<Pair<String, JMenuItem>> itemsArrayList) {
        this.itemsArrayList = itemsArrayList;
    }

    public JPopupMenu getButtonPopupMenu() {
        return buttonPopupMenu;
    }

    /**
     * The item goes into the popup and into the list in the same order; the code is used only for
     * lookup.
     */
    public void createPopupItem(String code, String text, Icon icon, ActionListener actionListener) {
        JMenuItem item = new JMenuItem(text, icon);
        item.setFont(FConstant.SEGOE_UI_14);
        item.setOpaque(true);
        item.setBackground(Color.WHITE);
        item.addActionListener(actionListener);
        item.setPreferredSize(new Dimension(200, 30));
        buttonPopupMenu.add(item);
        itemsArrayList.add(new Pair<>(code, item));
    }

    /**
     * When codes repeat, the first entry with a matching code wins; returns null when none
     * matches.
     */
    public JMenuItem getMenuItemWithCode(String code) {
        for (Pair<String, JMenuItem> element : itemsArrayList) {
            if (element.getKey().equals(code)) {
                return element.getValue();
            }
        }
        return null;
    }

    /**
     * A press runs this listener and also the popup handler from initButtonEvents. A later call
     * replaces the listener; the mouse listener is added only on the first call.
     */
    public void addActionListener(ActionListener actionListener) {
        if (this.actionListener == null) {
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    doClick(); // executer le click

                }
            });
        }
        this.actionListener = actionListener;
    }

    private void doClick() {
        // The event passed is null, so listeners must not read it.
        actionListener.actionPerformed(null);
    }

    private void initButtonEvents() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                setOpaque(true);
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                setOpaque(false);
                repaint();

            }

            @Override
            public void mousePressed(MouseEvent e) {
                // affiche les items du menu s'il y a
                if (!isShowingPopupMenu) {
                    // Opens the popup at the button's bottom-left corner, right under it.
                    buttonPopupMenu.show(FMainButton.this, 0, FMainButton.this.getSize().height);
                    // Fixes the width at 200 and keeps the height computed for the items present
                    // now. Once set, items added later no longer change this preferred height.
                    buttonPopupMenu.setPreferredSize(new Dimension(200, buttonPopupMenu.getPreferredSize().height));
                }
            }
        });
    }
}
