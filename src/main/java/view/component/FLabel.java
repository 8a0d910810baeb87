/*
 * Panel pairing an icon label with an HTML text label, laid out side by side or stacked by a
 * GroupLayout that is rebuilt on each change. setHorizontalFlabel or setVerticalFlabel chooses the
 * direction and collapses the text. addTextLine appends a line and widens the layout so the text
 * shows, and reinitiateLabel empties it again.
 */
package view.component;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import utility.ColorTense;

public class FLabel extends JPanel {

    private final JLabel iconLabel;
    private final JLabel textLabel;
    private ColorTense backgroundColor;
    /**
     * initLayout reads this to pick the axis; setType alone does not redo the layout.
     */
    private int type = HORIZONTAL_LABEL;

    public static final int HORIZONTAL_LABEL = 0;
    public static final int VERTICAL_LABEL = 1;

    public FLabel(ColorTense backGroundColor, Icon icon) {
        super(null);
        iconLabel = new JLabel(icon);
        textLabel = new JLabel();
        backgroundColor = backGroundColor;
        setBackground(backgroundColor.WhityColor());

        setBorder(BorderFactory.createLineBorder(backGroundColor, 1));
        setOpaque(true);
    }

    public FLabel(ColorTense backGroundColor) {
        this(backGroundColor, null);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHorizontalFlabel() {
        setType(HORIZONTAL_LABEL);

        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconLabel.setVerticalAlignment(SwingConstants.CENTER);

        textLabel.setHorizontalAlignment(SwingConstants.LEFT);
        textLabel.setVerticalAlignment(SwingConstants.CENTER);

        // Limiting the text to 0 along the main axis hides it, while the icon may grow to 2000.
        initLayout(2000, 0);
        repaint();
        revalidate();
    }

    public JLabel getIconLabel() {
        return iconLabel;
    }

    public JLabel getTextLabel() {
        return textLabel;
    }

    public void setVerticalFlabel() {
        setType(VERTICAL_LABEL);

        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconLabel.setVerticalAlignment(SwingConstants.CENTER);

        textLabel.setHorizontalAlignment(SwingConstants.CENTER);
        textLabel.setVerticalAlignment(SwingConstants.CENTER);

        textLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        textLabel.setVerticalTextPosition(SwingConstants.CENTER);

        initLayout(2000, 0);
        repaint();
        revalidate();
    }

    public void addTextLine(String title, String line) {
        // Assumes that any text containing "<html>" ends in the 7-character "</html>", which the
        // methods here keep true.
        if (detectHtmlTag()) {
            // strip the closing "</html>" before appending
            textLabel.setText(textLabel.getText().substring(0, textLabel.getText().length() - 7)
                    + "<br /> <b>" + title + "</b>" + " : " + line + "</html>");

        } else {
            // For the first line, title "Name" and line "Bob" give "<html><b>Name</b> :
            // Bob</html>"; later lines go after a <br />.
            textLabel.setText("<html>" + textLabel.getText() + "<b>" + title + "</b>" + " : " + line + "</html>");

        }
        // Limits the icon to its width plus 20 along the main axis (52 for a 32-pixel icon) so the
        // text gets the rest; an icon must be set.
        initLayout(iconLabel.getIcon().getIconWidth() + 20, 2000);
        repaint();
        revalidate();
    }

    public void reinitiateLabel() {
        getTextLabel().setText("");
        initLayout(2000, 0);
        repaint();
        revalidate();
    }

    public void addTextLine(String line) {

        if (detectHtmlTag()) {
            // For example, "<html>a</html>" plus "b" becomes "<html>a<br />b</html>".
            textLabel.setText(textLabel.getText().substring(0, textLabel.getText().length() - 7) + "<br />" + line + "</html>");

        } else {
            textLabel.setText("<html>" + textLabel.getText() + line + "</html>");

        }
        initLayout(iconLabel.getIcon().getIconWidth() + 20, 2000);
        repaint();
        revalidate();
    }

    private Boolean detectHtmlTag() {
        if (textLabel.getText().contains("<html>")) {
            return true;
        }
        return false;
    }

    private void initLayout(int iconSize, int textSize) {
        GroupLayout glayout = new GroupLayout(this);

        setLayout(glayout);
        GroupLayout.SequentialGroup sequentialGroup1 = glayout.createSequentialGroup();
        GroupLayout.ParallelGroup parallelGroup1 = glayout.createParallelGroup();

        // The sequential group runs along the main axis with a 10-pixel gap; the parallel group
        // lets both labels fill the cross axis up to 2000.
        sequentialGroup1.addComponent(iconLabel, 0, 0, iconSize);
        sequentialGroup1.addGap(10);
        sequentialGroup1.addComponent(textLabel, 0, 0, textSize);

        parallelGroup1.addComponent(iconLabel, 0, 0, 2000);
        parallelGroup1.addComponent(textLabel, 0, 0, 2000);

        // HORIZONTAL_LABEL lays the sequence across so the labels sit side by side; VERTICAL_LABEL
        // stacks the icon above the text.
        switch (getType()) {
            case HORIZONTAL_LABEL:
                glayout.setVerticalGroup(parallelGroup1);
                glayout.setHorizontalGroup(sequentialGroup1);

                break;
            case VERTICAL_LABEL:
                glayout.setVerticalGroup(sequentialGroup1);
                glayout.setHorizontalGroup(parallelGroup1);

                break;

        }

    }

}
