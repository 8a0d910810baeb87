package utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class FutilitiesTest {

    @Test
    void formatSqlDateTimeKeepsTheTime() {
        Date date = new GregorianCalendar(2026, 11, 18, 14, 30, 45).getTime();
        assertEquals("2026-12-18 14:30:45", Futilities.formatSqlDateTime(date));
    }
}
