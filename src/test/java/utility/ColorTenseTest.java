/*
 * Checks the six shades ColorTense derives from one hue and how it scales to full strength.
 */
package utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ColorTenseTest {

    @Test
    void derivesTheShadesOfItsHue() {
        ColorTense color = new ColorTense(85, 51, 17);

        // 85 is the strongest channel, so full strength multiplies each channel by 3: 85, 51, 17
        // become 255, 153, 51. Low keeps two thirds of that.
        assertEquals(new Color(255, 153, 51), color.fullSaturation());
        assertEquals(new Color(215, 129, 43), color.middleSaturation());
        assertEquals(new Color(170, 102, 34), color.lowSaturation());
        assertEquals(new Color(255, 214, 173), color.littleWhityColor());
        assertEquals(new Color(255, 234, 214), color.WhityColor());
        assertEquals(new Color(255, 244, 234), color.veryWhityColor());
    }

    @Test
    void scalesFromTheStrongestChannelAndKeepsBlack() {
        // 12.75 and 127.5 are expected as 12 and 127, so scaled channels are truncated.
        assertEquals(new Color(12, 255, 127), new ColorTense(10, 200, 100).fullSaturation());
        assertEquals(new Color(0, 127, 255), new ColorTense(0, 64, 128).fullSaturation());
        assertEquals(new Color(136, 136, 170), new ColorTense(204, 204, 255).lowSaturation());
        assertEquals(Color.BLACK, new ColorTense(Color.BLACK).fullSaturation());
    }
}
