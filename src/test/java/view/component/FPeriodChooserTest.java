/*
 * Checks that FPeriodChooser returns the start and end dates it was built with and null for both
 * after clearChoosedPeriod. It also checks that a start date typed into its first date field
 * reaches listeners added with addDebutPropertyChangeListener.
 */
package view.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import com.toedter.calendar.JTextFieldDateEditor;

import org.junit.jupiter.api.Test;

import utility.ColorTense;

class FPeriodChooserTest {

    @Test
    void returnsTheGivenDatesUntilCleared() {
        // GregorianCalendar months count from zero, so 0 is January and 11 is December.
        Date debut = new GregorianCalendar(2026, 0, 1).getTime();
        Date fin = new GregorianCalendar(2026, 11, 31).getTime();
        FPeriodChooser chooser = new FPeriodChooser(new ColorTense(46, 204, 113), debut, fin);

        assertEquals(debut, chooser.getDebutDate());
        assertEquals(fin, chooser.getFinDate());

        chooser.clearChoosedPeriod();
        assertNull(chooser.getDebutDate());
        assertNull(chooser.getFinDate());
    }

    @Test
    void aTypedStartDateReachesTheListener() {
        FPeriodChooser chooser = new FPeriodChooser(new ColorTense(46, 204, 113));
        List<Object> dates = new ArrayList<>();
        chooser.addDebutPropertyChangeListener(e -> {
            // Only "date" events are collected, so other property changes cannot break the
            // one-element list check.
            if (e.getPropertyName().equals("date")) {
                dates.add(e.getNewValue());
            }
        });
        // Only the first date editor, taken as the start field, is typed into, which is why
        // getFinDate stays null.
        JTextFieldDateEditor debutField = Components.find(chooser, JTextFieldDateEditor.class).get(0);
        debutField.setText("15/03/2026");
        debutField.postActionEvent();

        // Month 2 is March, matching the typed text 15/03/2026.
        Date typed = new GregorianCalendar(2026, 2, 15).getTime();
        assertEquals(List.of(typed), dates);
        assertEquals(typed, chooser.getDebutDate());
        assertNull(chooser.getFinDate());
    }
}
