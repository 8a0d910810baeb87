/*
 * Checks that the currency and day formatter factories display one text and edit another, and that
 * display strings keep a decimal point under a French default locale.
 */
package utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.util.Locale;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;

import org.junit.jupiter.api.Test;

class FCustomFormatterTest {

    @Test
    void fieldsShowOneWayAndEditAnother() throws ParseException {
        DefaultFormatterFactory currency = FCustomFormatter.getCurrencyFormatterFactory();
        JFormattedTextField price = new JFormattedTextField(currency);
        price.setValue(1234.5);
        // Only the tail is checked, so whatever precedes 234 is left free; the message argument
        // shows the actual text on failure.
        assertTrue(price.getText().endsWith("234.50  DA"), price.getText());
        assertEquals("99.50", currency.getEditFormatter().valueToString(99.5));
        assertEquals(99.5, currency.getEditFormatter().stringToValue("99.5"));

        JFormattedTextField delay = new JFormattedTextField(FCustomFormatter.getDayFormatterFactory());
        delay.setValue(30);
        assertEquals("30 jours", delay.getText());
        // The parsed value must be an Integer, since the expected 30 is boxed as one.
        assertEquals(30, FCustomFormatter.getDayFormatterFactory().getEditFormatter().stringToValue("30"));

        assertEquals("3", FCustomFormatter.getQuantityDisplayFormat(3.0));
    }

    @Test
    void displayStringsUseAPointWhateverTheLocale() {
        Locale locale = Locale.getDefault();
        // A French locale would write a decimal comma; the finally block restores the default for
        // the other tests.
        Locale.setDefault(Locale.FRANCE);
        try {
            assertEquals("12.5", FCustomFormatter.getQuantityDisplayFormat(12.5));
            assertEquals("34.50 DA", FCustomFormatter.getPriceDisplayFormat(34.5, " DA "));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
