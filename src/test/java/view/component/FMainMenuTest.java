/*
 * On the event thread, checks that FMainMenu finds its buttons by code and a button finds its
 * popup items by code, both giving null for unknown codes. A press runs the button's listener and
 * opens its popup, while clicking an item runs only that item's listener.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import utility.FConstant;

class FMainMenuTest {

    @Test
    void buttonsAndItemsAreFoundByCodeAndRun() throws Throwable {
        List<String> done = new ArrayList<>();
        Components.onEdt(() -> {
            FMainMenu mainMenu = new FMainMenu(FConstant.VENTES_COLOR);
            mainMenu.createFMenuButton("Ventes", "VENTES", null);
            mainMenu.createFMenuButton("Stock", "STOCK", null);
            FMainButton ventes = mainMenu.getButtonWithCode("VENTES");
            assertEquals("Stock", mainMenu.getButtonWithCode("STOCK").getText());
            assertNull(mainMenu.getButtonWithCode("ACHATS"));

            ventes.createPopupItem("FACTURES", "Factures", null, e -> done.add("Factures"));
            ventes.createPopupItem("CLIENTS", "Clients", null, e -> done.add("Clients"));
            ventes.addActionListener(e -> done.add("Ventes"));
            assertNull(ventes.getMenuItemWithCode("AVOIRS"));

            JFrame frame = Components.show(mainMenu, 400, 300);
            // The press both runs the Ventes listener and shows the popup.
            Components.mouse(ventes, MouseEvent.MOUSE_PRESSED, 1);
            assertTrue(ventes.getButtonPopupMenu().isVisible());
            ventes.getMenuItemWithCode("CLIENTS").doClick();
            // Factures is absent: only the clicked item's listener ran, after the button's.
            assertEquals(List.of("Ventes", "Clients"), done);
            frame.dispose();
        });
    }
}
