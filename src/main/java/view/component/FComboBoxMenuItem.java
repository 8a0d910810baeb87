/*
 * Panel that stacks a text label above a given component, both padded 10 pixels on each side and
 * centered vertically as one block.
 */
package view.component;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import utility.FConstant;

public class FComboBoxMenuItem extends JPanel {

    private final JLabel textLabel;
    private final JComponent component;

    public FComboBoxMenuItem(String text, JComponent component) {
        setOpaque(false);
        textLabel = new JLabel(text);
        textLabel.setFont(FConstant.SEGOE_UI_13);
        this.component = component;
        initLayout();
    }

    public JComponent getComponent() {
        return component;
    }

    private void initLayout() {
        GroupLayout gLayout = new GroupLayout(this);

        setLayout(gLayout);
        GroupLayout.SequentialGroup sequentialGroup1 = gLayout.createSequentialGroup();
        GroupLayout.SequentialGroup sequentialGroup2 = gLayout.createSequentialGroup();
        GroupLayout.SequentialGroup sequentialGroup3 = gLayout.createSequentialGroup();
        GroupLayout.ParallelGroup parallelGroup = gLayout.createParallelGroup();

        sequentialGroup1.addGap(10);
        sequentialGroup1.addComponent(textLabel);
        sequentialGroup1.addGap(10);

        sequentialGroup2.addGap(10);
        // The width can shrink to 0 or stretch to 1000, so the component fills the panel's width
        // between the pads.
        sequentialGroup2.addComponent(component,0,0,1000);
        sequentialGroup2.addGap(10);

        // Stretchable gaps of 0 to 1000 above and below share the spare height, so the 20-pixel
        // label, the 8-pixel gap and the 30-pixel component stay centered. For example, in a
        // 98-pixel panel each gap is 20.
        sequentialGroup3.addGap(0,0,1000);
        sequentialGroup3.addComponent(textLabel,20,20, 20);
        sequentialGroup3.addGap(8);
        sequentialGroup3.addComponent(component,30, 30, 30);
         sequentialGroup3.addGap(0,0,1000);

        parallelGroup.addGroup(sequentialGroup1);
        parallelGroup.addGroup(sequentialGroup2);
      

        gLayout.setVerticalGroup(sequentialGroup3);
        gLayout.setHorizontalGroup(parallelGroup);

    }

}
