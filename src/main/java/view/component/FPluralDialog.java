/*
 * Builds a tabbed panel: a strip of buttons at the top with a coloured separator under it, and one
 * body panel shown at a time in the centre. addNewElement appends a button and a matching empty
 * body panel to two parallel lists. Clicking a button sends its index to the FPluralDialogModel,
 * which notifies this observer. update then clears every button border, outlines the chosen button
 * and puts the matching body panel into bigBodyPanel. Nothing is shown in the body until a first
 * button click.
 */
package view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import utility.ColorTense;
import utility.FConstant;
import utility.Futilities;

public class FPluralDialog extends JPanel implements Observer {

    /**
     * Holds the shown index and notifies this panel on every change; it is registered before build
     * so no notification is lost.
     */
    private final FPluralDialogModel fPluralDialogModel;
    private JPanel menuPanel;
    
    private int menuItemHeight;

    private JSeparator horizontalSeparator;
    private ArrayList<FButton> buttons;
    private JPanel bigBodyPanel;
    private ArrayList<JPanel> bodyPanels;
    private ColorTense panelColor;
    private ArrayList<FButton> buttonsArrayList;

    public FPluralDialog(ColorTense panelColor) {
        this.fPluralDialogModel = new FPluralDialogModel();
        this.menuItemHeight = 40;
        this.panelColor = panelColor;
        this.fPluralDialogModel.addObserver(this);
        build();
    }

    private void build() {
        // The BorderLayout must be set first because the header and body are added with
        // BorderLayout constraints.
        initLayout();
        initMenuPanel();
        initBodyPanel();
    }

    private void initMenuPanel() {
        menuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
        menuPanel.setBackground(Color.white);
        menuPanel.setPreferredSize(new Dimension(2000, menuItemHeight));

        buttons = new ArrayList<>();

        horizontalSeparator = new JSeparator(SwingConstants.HORIZONTAL);
        horizontalSeparator.setPreferredSize(new Dimension(2000, 3));
        horizontalSeparator.setBackground(panelColor);
        horizontalSeparator.setForeground(panelColor);
        // The strip and the separator under it share the north of the panel, leaving the centre
        // to the body.
        JPanel headerPanel = new JPanel(new BorderLayout());
        headerPanel.add(menuPanel, BorderLayout.NORTH);
        headerPanel.add(horizontalSeparator, BorderLayout.CENTER);
        add(headerPanel, BorderLayout.NORTH);

    }

    private void initBodyPanel() {
        bigBodyPanel = new JPanel(new BorderLayout());
        bigBodyPanel.setOpaque(false);
        bigBodyPanel.setPreferredSize(new Dimension(2000, 2000));

        bodyPanels = new ArrayList<>();

        add(bigBodyPanel, BorderLayout.CENTER);
    }

    public void addNewElement(String text) {
        FButton button = new FButton(text, null, panelColor);
        // 8 px more for the 4 px line border that update() draws inside the chosen button.
        button.setPreferredSize(
                new Dimension(Futilities.getWidthOfText(button.getText(), FConstant.SEGOE_UI_13) + 8, 20));
        button.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The buttons and bodyPanels lists are appended together, so a button's index is
                // also the index of its body panel.
                fPluralDialogModel.updateShowedElement(buttons.indexOf(button));
            }
        });
        menuPanel.add(button);
        buttons.add(button);

        // The null layout means callers place components on this panel with explicit bounds,
        // reaching it through getLastPanel.
        JPanel panel = new JPanel(null);
        bodyPanels.add(panel);
        panel.setPreferredSize(new Dimension(2000, 2000));
        panel.setOpaque(false);
    }

    /**
     * Returns the body created by the latest addNewElement call, so fill it right after adding the
     * element; with no elements, get(-1) throws IndexOutOfBoundsException.
     */
    public JPanel getLastPanel() {
        return bodyPanels.get(bodyPanels.size() - 1);
    }

    private void initLayout() {
        setLayout(new BorderLayout());
    }

    public void reinitiate() {
        for (FButton element : buttons) {
            element.setBorder(null);
        }

        // Only the displayed body is removed from bigBodyPanel; the panels stay in bodyPanels and
        // keep their contents.
        bigBodyPanel.removeAll();
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument must be the Integer index sent by updateShowedElement; it is unboxed before
        // the source check.
        int notification = (int) arg;

        if (o instanceof FPluralDialogModel) {
            reinitiate();
            buttons.get(notification).setBorder(BorderFactory.createLineBorder(panelColor, 4));
            bigBodyPanel.add(bodyPanels.get(notification), BorderLayout.CENTER);
            // revalidate and repaint are needed because a component was swapped into a panel that
            // is already showing.
            bigBodyPanel.revalidate();
            bigBodyPanel.repaint();
        }
    }
}
