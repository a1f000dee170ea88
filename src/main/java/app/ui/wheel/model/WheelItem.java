/*
 * A plain value holder: color is a packed ARGB int, and AppData builds the six prize slices from
 * it.
 */
package app.ui.wheel.model;

/**
 * One slice of the lucky wheel: its colour, its label (the prize in coins) and its image.
 */
public class WheelItem {
    public int color;
    public String text;
    public int imageRes;

    public WheelItem(int color, String text, int imageRes) {
        this.color = color;
        this.text = text;
        this.imageRes = imageRes;
    }
}
