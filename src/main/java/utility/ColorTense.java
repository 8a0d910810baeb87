/*
 * Wraps an RGB colour and derives shades from it. The constructors copy the channels into rgbArray
 * and call OrderOfTense, which records the indices of the largest, middle and smallest channels.
 * The saturation methods rescale every channel by one ratio so the largest reaches a fixed level.
 * The whity methods start from the full-saturation shade and move each channel part of the way
 * toward 255. Every derived shade is a new ColorTense, and the receiver is never changed.
 */
package utility;

import java.awt.Color;

public class ColorTense extends Color {

    /**
     * Channels as floats in red, green, blue order, kept beside the Color fields so the shade
     * arithmetic runs in floating point.
     */
    private final float[] rgbArray = new float[3];
    /**
     * Index into rgbArray of the largest channel, which the saturation ratio is taken from; middle
     * and less hold the other two indices.
     */
    private int most;
    private int middle;
    private int less;

    /**
     * Target levels for the largest channel in fullSaturation, middleSaturation and lowSaturation.
     */
    private final int ONE_HUNDRED_SATURATION = 255;
    private final int SEVENTY_FIVE_SATURATION = 215;
    private final int FIFTY_SATURATION = 170;

    /**
     * makeStep divides each step by 5, so these move a channel 60%, 80% and 90% of its distance to
     * 255.
     */
    private final float LITTLE_STEP = 3;
    private final float AVERAGE_STEP = 4;
    private final float BIG_STEP = 4.5F;

    public ColorTense(int r, int g, int b) {
        super(r, g, b);
        this.rgbArray[0] = r;
        this.rgbArray[1] = g;
        this.rgbArray[2] = b;
        OrderOfTense();
    }

    public ColorTense(Color color) {
        super(color.getRed(), color.getGreen(), color.getBlue());
        this.rgbArray[0] = color.getRed();
        this.rgbArray[1] = color.getGreen();
        this.rgbArray[2] = color.getBlue();
        OrderOfTense();
    }

    public ColorTense fullSaturation() {
        // r*(1+(L-max)/max) equals r*L/max, so each channel keeps its proportion to the largest.
        // For (8,154,15) the ratio is 101/154 and the casts give about (13,255,24). For black the
        // ratio is infinite, 0 times infinity is NaN, and (int) NaN is 0, so black stays black.
        int r = (int) (rgbArray[0] + rgbArray[0] * taux(ONE_HUNDRED_SATURATION, most));
        int g = (int) (rgbArray[1] + rgbArray[1] * taux(ONE_HUNDRED_SATURATION, most));
        int b = (int) (rgbArray[2] + rgbArray[2] * taux(ONE_HUNDRED_SATURATION, most));
        return new ColorTense(r, g, b);
    }

    public ColorTense middleSaturation() {
        int r = (int) (rgbArray[0] + rgbArray[0] * taux(SEVENTY_FIVE_SATURATION, most));
        int g = (int) (rgbArray[1] + rgbArray[1] * taux(SEVENTY_FIVE_SATURATION, most));
        int b = (int) (rgbArray[2] + rgbArray[2] * taux(SEVENTY_FIVE_SATURATION, most));

        return new ColorTense(r, g, b);
    }

    public ColorTense lowSaturation() {
        // A level of 170 raises colours whose largest channel is below 170, so (8,154,15) comes
        // out lighter here.
        int r = (int) (rgbArray[0] + rgbArray[0] * taux(FIFTY_SATURATION, most));
        int g = (int) (rgbArray[1] + rgbArray[1] * taux(FIFTY_SATURATION, most));
        int b = (int) (rgbArray[2] + rgbArray[2] * taux(FIFTY_SATURATION, most));
        return new ColorTense(r, g, b);
    }

    public ColorTense littleWhityColor() {
        ColorTense color = this.fullSaturation();

        // From the full shade (13,255,24), r is 13 + 242/5*3 = 158.2 and b is 24 + 231/5*3 =
        // 162.6, giving (158,255,162) after truncation. The channel already at 255 gets a step of
        // 0.
        float r = color.rgbArray[0] + color.makeStep(color.rgbArray[0], LITTLE_STEP);
        float g = color.rgbArray[1] + color.makeStep(color.rgbArray[1], LITTLE_STEP);
        float b = color.rgbArray[2] + color.makeStep(color.rgbArray[2], LITTLE_STEP);

        return new ColorTense(this.format((int) r), this.format((int) g), this.format((int) b));
    }

    public ColorTense WhityColor() {
        ColorTense color = this.fullSaturation();
        float r = color.rgbArray[0] + color.makeStep(color.rgbArray[0], AVERAGE_STEP);
        float g = color.rgbArray[1] + color.makeStep(color.rgbArray[1], AVERAGE_STEP);
        float b = color.rgbArray[2] + color.makeStep(color.rgbArray[2], AVERAGE_STEP);
        return new ColorTense(format((int) r), format((int) g), format((int) b));
    }

    public ColorTense veryWhityColor() {
        ColorTense color = this.fullSaturation();
        float r = color.rgbArray[0] + color.makeStep(color.rgbArray[0], BIG_STEP);
        float g = color.rgbArray[1] + color.makeStep(color.rgbArray[1], BIG_STEP);
        float b = color.rgbArray[2] + color.makeStep(color.rgbArray[2], BIG_STEP);
        return new ColorTense(format((int) r), format((int) g), format((int) b));
    }

    private float taux(float levelSaturation, int index) {
        // Fractional change that takes the channel at index to levelSaturation; it is negative
        // when that channel is already above the level.
        return (levelSaturation - rgbArray[index]) / rgbArray[index];
    }

    /**
     * Ties for the largest go to red, then green. Among the other two, a tie gives middle to green
     * when red is largest, e.g. (100,50,50) gives middle 1. Otherwise a tie gives middle to the
     * later index, e.g. (50,100,50) gives middle 2.
     */
    private void OrderOfTense() {
        if (this.rgbArray[0] >= Math.max(this.rgbArray[1], this.rgbArray[2])) {
            most = 0;
            if (this.rgbArray[1] >= this.rgbArray[2]) {
                middle = 1;
                less = 2;
            } else {
                middle = 2;
                less = 1;
            }
        } else if (this.rgbArray[1] >= this.rgbArray[2]) {
            most = 1;
            if (this.rgbArray[0] > this.rgbArray[2]) {
                middle = 0;
                less = 2;
            } else {
                middle = 2;
                less = 0;
            }
        } else {
            most = 2;
            if (this.rgbArray[0] > this.rgbArray[1]) {
                middle = 0;
                less = 1;
            } else {
                middle = 1;
                less = 0;
            }
        }
    }

    /**
     * Snaps 254 and 255 to 255 and returns every other value unchanged, so near-white channels
     * from the step arithmetic become pure 255.
     */
    private int format(int value) {
        if (value > ONE_HUNDRED_SATURATION - 2) {
            return ONE_HUNDRED_SATURATION;
        } else {
            return value;
        }
    }

    private float makeStep(float colorCode, float step) {                  //(255 - color) / 5 * step
        return (ONE_HUNDRED_SATURATION - colorCode) / 5 * step;
    }
}
