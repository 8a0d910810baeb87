package view.component;

import com.toedter.calendar.JCalendar;

import utility.ColorTense;

/**
 * Calendar tinted with the given colour: the day names take the colour and the decoration behind
 * them its whitest shade.
 */
public class FCalendar extends JCalendar {

    public FCalendar(ColorTense color) {
        setWeekdayForeground(color);
        setDecorationBackgroundColor(color.veryWhityColor());
    }
}
