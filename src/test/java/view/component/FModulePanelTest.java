/*
 * Builds a module panel with both menus, a title and a one-column table in a shown frame. A later
 * event-thread task then checks the layout's bounds, a cell value, the search field, recolouring
 * and a title change.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import utility.ColorTense;

class FModulePanelTest {

    @Test
    void laysOutBothMenusTheTitleAndTheTable() throws Throwable {
        FModulePanel modulePanel = new FModulePanel(new ColorTense(8, 154, 15)) {
            @Override
            public List<Object> getColumnsContent(Object bean) {
                return Arrays.asList(bean, "produit " + bean);
            }
        };
        FButton add = new FButton("Ajouter", null);
        FButton print = new FButton("Imprimer", null);
        JFrame[] frame = new JFrame[1];
        Components.onEdt(() -> {
            modulePanel.initRightTopMenuTableModulePanel(90, 120, true);
            modulePanel.setTitle("Stock");
            modulePanel.addHorizontalMenuButton(add);
            modulePanel.addVerticalLeftMenuButton(print);
            modulePanel.getTable().addFColumn("Produit");
            modulePanel.getTable().addRows(Arrays.asList(7, 8));
            frame[0] = Components.show(modulePanel, 800, 600);
        });
        // A separate task, run after the first has shown the frame.
        Components.onEdt(() -> {
            int width = modulePanel.getWidth();
            assertEquals(new Rectangle(0, 0, width, 90), modulePanel.getHorizontalTopMenu().getBounds());
            // The side menu starts 5 px below the 90 px top menu and is 120 wide.
            assertEquals(new Rectangle(0, 95, 120, modulePanel.getHeight() - 95),
                    modulePanel.getVerticalRightMenu().getBounds());
            // Title: x = 120 + 12 = 132, y = 95 + 10 = 105, 40 high, with 10 px left at the right
            // edge.
            assertEquals(new Rectangle(132, 105, width - 142, 40), modulePanel.titleLabel.getBounds());
            // The scroll pane's bounds are relative to the main panel, so they are converted into
            // the module panel's coordinates.
            Rectangle table = SwingUtilities.convertRectangle(modulePanel.getMainPanel(),
                    modulePanel.getTable().getScrollPane().getBounds(), modulePanel);
            // The table starts 20 px below the title's bottom at 145, so y is 165, with 10 px left
            // at the bottom.
            assertEquals(new Rectangle(132, 165, width - 142, modulePanel.getHeight() - 175), table);
            // Row 1 is bean 8, and column 1 holds its second value.
            assertEquals("produit 8", modulePanel.getTable().getValueAt(1, 1));
            assertNotNull(modulePanel.getHorizontalSearchField());

            modulePanel.setModuleColor(new ColorTense(196, 22, 72));
            assertEquals(new ColorTense(196, 22, 72), add.getBackground());
            assertEquals(new ColorTense(196, 22, 72), print.getBackground());
            modulePanel.changeTitle("Stock 2026");
            assertEquals("Stock 2026", modulePanel.titleLabel.getText());
            frame[0].dispose();
        });
    }
}
