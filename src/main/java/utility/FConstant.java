/*
 * Holds colours and fonts shared across the interface. Each colour is built as a ColorTense but
 * typed as Color, so a caller must cast it back to ColorTense to derive lighter or rescaled
 * shades. The fonts name system families, and AWT substitutes a default family with the same style
 * and size when one is not installed.
 */
package utility;

import java.awt.Color;
import java.awt.Font;

public class FConstant {

    /**
     * All constants are created once, when the class is first loaded, and the same instances are
     * handed to every caller.
     */
    public static final Color STOCK_COLOR = new ColorTense(8, 154, 15);
    public static final Color PRODUCTION_COLOR = new ColorTense(50, 131, 121);
    public static final Color VENTES_COLOR = new ColorTense(24, 141, 249);
    public static final Color ACHATS_COLOR = new ColorTense(241, 196, 15);
    public static final Color CF_COLOR = new ColorTense(204, 78, 231);
    public static final Color DEPENSES_COLOR = new ColorTense(196, 22, 72);
    public static final Color USER_COLOR = new ColorTense(231, 76, 60);
    public static final Color ANALYTIQUE_COLOR = new ColorTense(194, 55, 45);
    public static final Color STATS_COLOR = new ColorTense(250, 112, 44);
    public static final Color TABLEAU_DE_BORD_COLOR = new ColorTense(56, 87, 118);
    public static final Color TRESORERIE_COLOR = new ColorTense(46, 204, 113);


    public static final Font SEGOE_UI_14 = new Font("Segoe UI", Font.PLAIN, 14);
    public static final Font SEGOE_UI_14_BOLD = new Font("Segoe UI", Font.BOLD, 14);
    public static final Font SEGOE_UI_15 = new Font("Segoe UI", Font.PLAIN, 15);
    public static final Font SEGOE_UI_22 = new Font("Segoe UI", Font.PLAIN, 22);
    public static final Font SEGOE_UI_30 = new Font("Segoe UI", Font.PLAIN, 30);
    public static final Font SEGOE_UI_13 = new Font("Segoe UI", Font.PLAIN, 13);
    public static final Font SEGOE_UI_13_BOLD = new Font("Segoe UI", Font.BOLD, 13);
    public static final Font CENTURY_16_BOLD = new Font("Century Gothic", Font.BOLD, 16);

}
