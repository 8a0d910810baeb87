package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import utility.ColorTense;
import utility.Icons;

class FComboBoxTest {

    @BeforeAll
    static void useIcons() {
        Icons.setRelativeClass(FButton.class);
        Icons.setIconsRepositoryPath("");
    }

    private static FComboBox numbers() {
        return new FComboBox(new ColorTense(241, 196, 15)) {
            @Override
            public List<Object> getItemsContent(Object o) {
                return Arrays.asList(o, "n° " + o);
            }
        };
    }

    @Test
    void setSelectedItemIdSkipsTheRowsWithoutId() {
        FComboBox comboBox = numbers();
        comboBox.addItems(Arrays.asList(2, 3), "Tous");
        comboBox.setSelectedItemId(3);
        assertEquals(3, comboBox.getSelectedItemID());
    }
}
