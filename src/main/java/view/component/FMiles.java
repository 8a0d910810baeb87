/*
 * Builds a clickable tile that shows an icon above a bold white caption on a colored background,
 * and darkens the tile on hover. The shorter constructors chain down to the three-argument one.
 * That constructor sets the color, border and cursor and creates both labels, then runs build,
 * which styles the caption, places the labels with a GroupLayout and attaches the mouse listener.
 * After construction only the caption can change, through setText.
 */
package view.component;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import utility.FConstant;

public class FMiles extends JPanel {

    /**
     * The logo of the FMiles
     */
    private JLabel iconLabel;
    /**
     * the label that we can set..
     */
    private JLabel textLabel;

    /**
     * @param text
     * @param icon
     * @param color
     */
    public FMiles(String text, Icon icon, Color color) {
        setBackground(color);
        // The 5-pixel empty border matches the 5-pixel line border used on hover, so the labels
        // keep their position when the border is swapped.
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        iconLabel = new JLabel(icon);
        textLabel = new JLabel(text);
        build();
    }

    /**
     * @param text
     * @param icon
     */
    public FMiles(String text, Icon icon) {
        this(text, icon, Color.GRAY);
    }

    /**
     * @param icon
     */
    public FMiles(Icon icon) {
        this("", icon);
    }

    public FMiles() {
        // Resolves to FMiles(Icon) with a null icon, so the tile gets an empty caption and the
        // Color.GRAY background.
        this(null);
    }

    /**
     * Manager de toutes les méthodes que j'enverrais lors de la création d'un FMiles
     */
    private void build() {
        initLabels();
        initLayout();
        initEvent();
    }

    private void initLabels() {
        // label -> text
        textLabel.setFont(FConstant.SEGOE_UI_14_BOLD);
        textLabel.setForeground(Color.WHITE);
        textLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    }

    private void initLayout() {
        GroupLayout gLayout = new GroupLayout(this);
        this.setLayout(gLayout);

        GroupLayout.ParallelGroup parallelGroup = gLayout.createParallelGroup();
        // Both labels may stretch from 0 to 2000 pixels wide, so they fill the tile's width;
        // vertically the caption is pinned to 50 pixels and the icon label takes whatever height
        // remains.
        parallelGroup.addComponent(iconLabel, 0, 0, 2000);
        parallelGroup.addComponent(textLabel, 0, 0, 2000);

        GroupLayout.SequentialGroup sequentialGroup = gLayout.createSequentialGroup();
        sequentialGroup.addComponent(iconLabel, 0, 0, 2000);
        sequentialGroup.addComponent(textLabel, 50, 50, 50);

        gLayout.setHorizontalGroup(parallelGroup);
        gLayout.setVerticalGroup(sequentialGroup);
    }

    private void initEvent() {
        this.addMouseListener(new MouseAdapter() {
            // Holds the background from the moment the pointer entered, so mouseExited can restore
            // it after the darkening.
            private Color oldBackground;

            @Override
            public void mouseEntered(MouseEvent e) {
                oldBackground = FMiles.this.getBackground();
                FMiles.this.setBackground(FMiles.this.getBackground().darker());
                // The ring drawn in the original color keeps the tile's outer edge unchanged while
                // only the inside turns darker.
                FMiles.this.setBorder(BorderFactory.createLineBorder(oldBackground, 5));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                FMiles.this.setBackground(oldBackground);
                FMiles.this.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
            }
        });
    }

    /**
     * Fonction habilitant la modification de la valeur sur le texte
     * @param text
     */
    public void setText(String text) {
        textLabel.setText(text);
    }
}
