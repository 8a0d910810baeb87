/*
 * Shows a row of FMainButton components and keeps each one paired with a string code, so a caller
 * can fetch a button later by that code. createFMenuButton both adds the button to the panel and
 * records it in the list, and gives each button the menu color.
 */
package view.component;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javafx.util.Pair;

import javax.swing.Icon;
import javax.swing.JPanel;

public class FMainMenu extends JPanel {

    private ArrayList<Pair<String, FMainButton>> buttonsArrayList; // les FMainButton accompagnés de leur code
    private Color menuColor; // la couleur de fond du menu et de ses boutons


    public FMainMenu( Color menuColor) {
        this.menuColor = menuColor;
        buttonsArrayList = new ArrayList<>();
        build();
    }

    private void build() {
        initLayout();
        initProperty();
    }

    private void initProperty() {
        setBackground(menuColor);
    }

    private void initLayout() {
        // Zero horizontal and vertical gaps let the buttons sit edge to edge against the menu
        // background.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    }

    public ArrayList<Pair<String, FMainButton>> getButtonsArrayList() {
        return buttonsArrayList;
    }

    /**
     * Replacing the list changes only what getButtonWithCode finds; buttons already added stay on
     * the panel.
     */
    public void setButtonsArrayList(ArrayList<Pair<String, FMainButton>> buttonsArrayList) {
        this.buttonsArrayList = buttonsArrayList;
    }

    public void createFMenuButton(String text, String code, Icon icon) {
        FMainButton fMainButton = new FMainButton(text,icon,menuColor);
        add(fMainButton);
        buttonsArrayList.add(new Pair<>(code,fMainButton));
    }

    /**
     * Scans in insertion order, so when two buttons share a code the first one added is returned;
     * an unknown code gives null.
     */
    public FMainButton getButtonWithCode(String code) {
        for (Pair<String, FMainButton> element: buttonsArrayList) {
            if (element.getKey().equals(code)) {
                return element.getValue();
            }
        }
        return null;
    }

}
