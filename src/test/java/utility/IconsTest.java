/*
 * Checks that, with FButton as relative class and an empty repository path, getIcon loads
 * dropDown.png from FButton's folder as a 16 by 16 icon.
 */
package utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.Icon;

import org.junit.jupiter.api.Test;

import view.component.FButton;

class IconsTest {

    @Test
    void loadsAnIconFromTheCallersFolder() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
        Icon icon = Icons.getIcon("dropDown.png");
        assertEquals(16, icon.getIconWidth());
        assertEquals(16, icon.getIconHeight());
    }
}
