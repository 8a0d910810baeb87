/*
 * Checks the date, reference and number formatting helpers, the helpers that place one component's
 * bounds relative to another, and text width measurement.
 */
package utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;
import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class FutilitiesTest {

    @Test
    void formatsDatesReferencesNumbersAndPlaces() throws ParseException {
        // GregorianCalendar months count from zero, so 11 is December.
        Date date = new GregorianCalendar(2026, 11, 18).getTime();
        assertEquals("18/12/2026", Futilities.formatDate(date));
        assertEquals("2026-12-18", Futilities.formatSqlDate(date));
        assertEquals(2026, Futilities.getYearFromDate(date));
        // The number is padded to four digits.
        assertEquals("0007/2026", Futilities.createReference(7, 2026));
        assertEquals("0012/2026-12-18", Futilities.createDailyReference(12, date));
        assertEquals(2.35, Futilities.roundDouble(2.346, 2));
        assertEquals("15.50", Futilities.getPriceFormatterFactory().getDefaultFormatter().valueToString(15.5));

        JPanel source = new JPanel();
        JPanel target = new JPanel();
        source.setBounds(10, 20, 100, 30);
        Futilities.setOnTheBottom(source, target);
        // x and size stay the same; y is the source's bottom, 20 + 30 = 50, plus a gap of 10.
        assertEquals(new Rectangle(10, 60, 100, 30), target.getBounds());
        Futilities.setOnTheLeft(source, target, 50, 30, 5);
        // x is the source's right edge 110 plus the gap 5; 50 and 30 give the size, and y stays
        // 20.
        assertEquals(new Rectangle(115, 20, 50, 30), target.getBounds());

        JLabel label = new JLabel("Total");
        // getStringLenght measures in the label's own font, getWidthOfText in the font passed.
        assertEquals(label.getFontMetrics(label.getFont()).stringWidth("Total"), Futilities.getStringLenght(label));
        assertEquals(label.getFontMetrics(FConstant.SEGOE_UI_13).stringWidth("Total"),
                Futilities.getWidthOfText("Total", FConstant.SEGOE_UI_13));
    }

    @Test
    void formatSqlDateTimeKeepsTheTime() {
        Date date = new GregorianCalendar(2026, 11, 18, 14, 30, 45).getTime();
        assertEquals("2026-12-18 14:30:45", Futilities.formatSqlDateTime(date));
    }
}
