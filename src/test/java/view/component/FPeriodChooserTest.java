package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import utility.ColorTense;

class FPeriodChooserTest {

    @Test
    void returnsTheGivenDatesUntilCleared() {
        Date debut = new GregorianCalendar(2026, 0, 1).getTime();
        Date fin = new GregorianCalendar(2026, 11, 31).getTime();
        FPeriodChooser chooser = new FPeriodChooser(new ColorTense(46, 204, 113), debut, fin);

        assertEquals(debut, chooser.getDebutDate());
        assertEquals(fin, chooser.getFinDate());

        chooser.clearChoosedPeriod();
        assertNull(chooser.getDebutDate());
        assertNull(chooser.getFinDate());
    }
}
