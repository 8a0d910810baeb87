/*
 * Builds formatter factories for Swing formatted text fields and formats numbers as display
 * strings. The currency and day factories show a display format with a suffix while the field is
 * unfocused and a plainer edit format while it has focus. The other factories use one formatter
 * throughout. Each call creates fresh format objects. Decimal separators are forced to '.', while
 * grouping marks follow the default locale, except in the percent factory, which uses French
 * conventions.
 */
package utility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public class FCustomFormatter {

    public static DefaultFormatterFactory getCurrencyFormatterFactory() {
        // The no-argument DecimalFormat takes the default locale's pattern and symbols; only the
        // decimal separator is replaced here.
        DecimalFormat displayDecimalFormat = new DecimalFormat();
        DecimalFormatSymbols formatSymbols = displayDecimalFormat.getDecimalFormatSymbols();
        formatSymbols.setDecimalSeparator('.');
        formatSymbols.setCurrencySymbol(" DA") ;
        displayDecimalFormat.setDecimalFormatSymbols(formatSymbols);
        displayDecimalFormat.setGroupingSize(3);
        displayDecimalFormat.setMinimumFractionDigits(2);
        // Parsed text becomes a BigDecimal, and the Double value class makes the formatter hand
        // the field a Double.
        displayDecimalFormat.setParseBigDecimal(true);

        // Shown while unfocused: 1234.5 becomes 1,234.50 followed by the DA suffix, with the
        // locale's grouping mark.
        displayDecimalFormat.setPositiveSuffix("  DA");
        displayDecimalFormat.setNegativeSuffix("  DA");
        displayDecimalFormat.setNegativePrefix("-");
        // Cloned after the display setup, so the edit format keeps the '.' separator and two
        // minimum decimals. It then drops grouping and the suffix, so the user types a bare number
        // such as 1234.50.
        DecimalFormat editDecimalFormat = (DecimalFormat) displayDecimalFormat.clone();
        editDecimalFormat.setGroupingUsed(false);
        editDecimalFormat.setPositiveSuffix("");
        editDecimalFormat.setNegativeSuffix("");
        editDecimalFormat.setNegativePrefix("-");
        NumberFormatter displayFormatter = new NumberFormatter(displayDecimalFormat);
        displayFormatter.setValueClass(Double.class);
        NumberFormatter editFormatter = new NumberFormatter(editDecimalFormat);
        editFormatter.setValueClass(Double.class);

        // The arguments are the default, display and edit formatters: the edit one applies while
        // the field has focus, the display one otherwise.
        return new DefaultFormatterFactory(displayFormatter, displayFormatter, editFormatter);
    }

    public static DefaultFormatterFactory getQuantityFormatterFactory() {
        DecimalFormat editFormat = new DecimalFormat();
        DecimalFormatSymbols decimalFormatSymbols = editFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        editFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        editFormat.setGroupingSize(3);
        // One formatter for every state, with at least two and at most three decimals: 12.5 shows
        // as 12.50 and 1234.5678 as 1,234.568 with the locale's grouping mark.
        editFormat.setMinimumFractionDigits(2);
        editFormat.setMaximumFractionDigits(3);

        NumberFormatter editFormatter = new NumberFormatter(editFormat);
        editFormatter.setValueClass(Double.class);
        return new DefaultFormatterFactory(editFormatter);
    }

    public static DefaultFormatterFactory getPercentFormatterFactory(){
        // French percent formatting multiplies by 100 and uses a comma decimal separator. For
        // example, 0.125 shows as 12,5 followed by a space and the percent sign, with at most two
        // decimals.
        NumberFormat numberFormat = NumberFormat.getPercentInstance(Locale.FRANCE);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setParseIntegerOnly(false);
        NumberFormatter numberFormatter = new NumberFormatter(numberFormat);
        return new DefaultFormatterFactory(numberFormatter);
    }

    public static DefaultFormatterFactory getDayFormatterFactory(){
        DecimalFormat editFormat = new DecimalFormat();
        editFormat.setMaximumFractionDigits(0);
        editFormat.setMinimumFractionDigits(0);
        // The display copy appends the jours suffix, so 30 shows as 30 jours, while the edit copy
        // keeps the bare integer for typing.
        DecimalFormat displayFormat = (DecimalFormat) editFormat.clone();
        displayFormat.setPositiveSuffix(" jours");
        displayFormat.setNegativeSuffix(" jours");
        NumberFormatter editFormatter = new NumberFormatter(editFormat);
        NumberFormatter displayFormatter = new NumberFormatter(displayFormat);
        editFormatter.setValueClass(Integer.class);
        displayFormatter.setValueClass(Integer.class);
        return new DefaultFormatterFactory(displayFormatter,displayFormatter,editFormatter);
    }

    public static DefaultFormatterFactory getIntegerFormatterFactory() {
        DecimalFormat editFormat = new DecimalFormat();
        editFormat.setMaximumFractionDigits(0);
        editFormat.setMinimumFractionDigits(0);
        DecimalFormat displayFormat = (DecimalFormat) editFormat.clone();
        NumberFormatter displayFormatter = new NumberFormatter(displayFormat);
        displayFormatter.setValueClass(Integer.class);
        // One integer formatter serves as default, display and edit formatter, so the field looks
        // the same focused or not.
        return new DefaultFormatterFactory(displayFormatter, displayFormatter, displayFormatter);
    }

    public static String getQuantityDisplayFormat(Double number) {
        // whole numbers are shown without decimals, others with up to 3
        Double ceilNumber = Math.ceil(number);
        // This is zero only for whole numbers. 2.0 gives 2.0 - 2.0 = 0 and is formatted as the
        // long 2, while 2.5 gives 2.5 - 3.0 = -0.5 and is formatted as 2.5. A null number throws
        // NullPointerException when unboxed.
        Double  fractionNumber = number - ceilNumber;
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();
        formatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(formatSymbols);
        decimalFormat.setGroupingSize(3);
        decimalFormat.setMaximumFractionDigits(3);
        if(fractionNumber == 0 ){
            return decimalFormat.format(number.longValue());
        }

        return decimalFormat.format(number);
    }

    public static String getPriceDisplayFormat(Double price,String currency) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();
        formatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(formatSymbols);
        decimalFormat.setGroupingSize(3);
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);

        // Always two decimals, then one space and the trimmed currency: 1234.5 with currency " DA"
        // gives 1,234.50 DA, with the locale's grouping mark. A null currency throws
        // NullPointerException at trim.
        return decimalFormat.format(price)+" "+currency.trim();
    }
}
