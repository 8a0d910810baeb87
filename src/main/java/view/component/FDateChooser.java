package view.component;

import com.toedter.calendar.JDateChooser;

import utility.ColorTense;
import utility.FConstant;

/**
 * Date field, written dd/MM/yyyy, with a button in the given colour that pops up the calendar.
 */
public class FDateChooser extends JDateChooser {

    public FDateChooser(FCalendar calendar, ColorTense color) {
        super(calendar, null, "dd/MM/yyyy", null);
        setFont(FConstant.SEGOE_UI_13);
        calendarButton.setBackground(color);
    }
}
