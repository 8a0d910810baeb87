/*
 * Helpers for Swing placement, date strings, rounding and numbered references. The placement
 * methods read a source component's bounds and set absolute bounds on a target below or beside it,
 * so a layout manager on the parent may override them. Dates go through shared static
 * SimpleDateFormat instances with fixed patterns, and null dates give an empty string or 0 instead
 * of throwing.
 */
package utility;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public class Futilities {

    /**
     * The patterns use the default time zone, and each instance is shared by every call.
     */
    private final static SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy");
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
    private final static SimpleDateFormat SQL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private final static SimpleDateFormat SQL_DATETIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static int getStringLenght(JLabel label){
        // Pixel width of the label's current text in its current font, read from the label's
        // FontMetrics.
        return label.getFontMetrics(label.getFont()).stringWidth(label.getText());
    }

    public static void setOnTheBottom(Component source, Component target){
        Rectangle bounds  = source.getBounds();
        // The target takes the source's own size: a source at (20,40) sized 100x25 puts the target
        // at (20,75) with the same size, 10 pixels below.
        setOnTheBottom(source, target, bounds.width, bounds.height);
    }
    public static void setOnTheBottom(Component source, Component target, int width, int height){
        Rectangle bounds  = source.getBounds();
        target.setBounds(bounds.x, bounds.y+bounds.height+10, width, height);
    }

    public static void setOnTheBottomWithHorizontalTranslation(Component source, Component target, int width, int height, int gap,int horizontalTranslation){
        Rectangle bounds  = source.getBounds();
        // The left edge shifts by horizontalTranslation and the top sits gap pixels below the
        // source's bottom edge; negative values shift left or up.
        target.setBounds(bounds.x+horizontalTranslation, bounds.y+bounds.height+gap, width, height);
    }

    public static void setOnTheLeft(Component source, Component target){
        Rectangle bounds  = source.getBounds();
        setOnTheLeft(source, target, bounds.width, bounds.height);
    }

    public static void setOnTheLeft(Component source, Component target, int width, int height){
        // The target's x is the source's right edge plus 30, so it sits to the right of the source
        // at the same top.
        target.setBounds(source.getX()+source.getWidth()+30, source.getY(), width, height);
    }
    public static void setOnTheLeft(Component source, Component target, int width, int height,int gap){
        target.setBounds(source.getX()+source.getWidth()+gap, source.getY(), width, height);
    }

    public static void setOnTheBottom(Component source, Component target, int width, int height,int gap){
        Rectangle bounds  = source.getBounds();
        target.setBounds(bounds.x, bounds.y+bounds.height+gap, width, height);
    }

    public static Double roundDouble(Double d, int scale){
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below 2.675,
        // rounds to 2.67 at scale 2 despite HALF_UP. NaN or infinity makes the constructor throw
        // NumberFormatException, and null throws NullPointerException.
        return new BigDecimal(d).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String formatDate(Date date){
        if(date==null)
            return "";
        return DATE_FORMAT.format(date);
    }

    public static String formatSqlDate(Date date){
        if(date==null)
            return "";
        return SQL_DATE_FORMAT.format(date);
    }

    public static String formatSqlDateTime(Date date){
        if(date==null)
            return "";
        return SQL_DATETIME_FORMAT.format(date);
    }

    public static int getYearFromDate(Date date){
        if(date==null)
            return  0;
        // Gets the year by formatting the date with the year pattern and parsing the result back.
        return Integer.parseInt(YEAR_FORMAT.format(date));
    }

    public static String createReference(long num,int annee){
        // Pads the number to four digits and groups every four digits: 7 gives 0007 and 12345
        // gives 1,2345 with the locale's mark, followed by a slash and annee.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setGroupingSize(4);
        decimalFormat.setMinimumIntegerDigits(4);
        return decimalFormat.format(num)+"/"+annee;
    }



    public static String createDailyReference(long num,Date date){
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setGroupingSize(4);
        decimalFormat.setMinimumIntegerDigits(4);
        // Same numbering with the date as yyyy-MM-dd; a null date leaves nothing after the slash,
        // e.g. 0007/.
        return decimalFormat.format(num)+"/"+formatSqlDate(date);
    }

    public static DefaultFormatterFactory getPriceFormatterFactory() {
        DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
        unusualSymbols.setDecimalSeparator('.');

        // The pattern allows at most two decimals and the minimum is raised to two, so 1234.5
        // shows as 1,234.50. The '.' separator replaces the locale's, while the grouping mark
        // comes from the default locale's symbols.
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance();
        df.applyPattern("###,###.##");
        df.setDecimalFormatSymbols(unusualSymbols);
        df.setMinimumFractionDigits(2);

        return new DefaultFormatterFactory(new NumberFormatter(df));
    }

    public static int getWidthOfText(String text,Font font){
        // A throwaway JLabel only supplies FontMetrics for the given font and is never shown.
        return new JLabel().getFontMetrics(font).stringWidth(text);
    }


}
