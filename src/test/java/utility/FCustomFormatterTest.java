package utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class FCustomFormatterTest {

    @Test
    void displayStringsUseAPointWhateverTheLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            assertEquals("12.5", FCustomFormatter.getQuantityDisplayFormat(12.5));
            assertEquals("34.50 DA", FCustomFormatter.getPriceDisplayFormat(34.5, " DA "));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
