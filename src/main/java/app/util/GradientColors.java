/*
 * Colour values as ARGB ints. Each gradient method builds a new array from the private constants,
 * first stop to last. colorList builds a new list, so a caller that changes its copy leaves every
 * other caller's colours untouched.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The colours of the text gradients, first to last, and the solid colours of the text palette.
 */
public class GradientColors {
    /**
     * Every constant has alpha FF in its top byte, so all of them are fully opaque. Written as hex
     * literals that overflow into negative ints, which is how Android colour ints are stored.
     */
    private static final int RED = 0xFFF44336;
    private static final int PINK = 0xFFE91E63;
    private static final int PURPLE = 0xFF9C27B0;
    private static final int BLUE = 0xFF2196F3;
    private static final int LIGHT_BLUE = 0xFF03A9F4;
    private static final int CYAN = 0xFF00BCD4;
    private static final int TEAL = 0xFF009688;
    private static final int GREEN = 0xFF4CAF50;
    private static final int LIGHT_GREEN = 0xFF8BC34A;
    private static final int YELLOW = 0xFFFFEB3B;
    private static final int ORANGE = 0xFFFF9800;
    private static final int DEEP_ORANGE = 0xFFFF5722;
    private static final int GREY = 0xFF9E9E9E;
    private static final int BLUE_GREY = 0xFF607D8B;

    /**
     * The only gradient with four stops; every other method returns two. Code that builds shaders
     * from these arrays must not assume a length of two.
     */
    public static int[] rainbowGradient() {
        return new int[]{RED, YELLOW, GREEN, BLUE};
    }

    public static int[] yellowOrangeGradient() {
        return new int[]{YELLOW, ORANGE};
    }

    public static int[] redBlueGradient() {
        return new int[]{RED, BLUE};
    }

    public static int[] orangePinkGradient() {
        return new int[]{ORANGE, PINK};
    }

    public static int[] tealGreyGradient() {
        return new int[]{TEAL, GREY};
    }

    public static int[] cyanBlueGradient() {
        return new int[]{CYAN, BLUE};
    }

    public static int[] yellowGreenGradient() {
        return new int[]{YELLOW, GREEN};
    }

    public static int[] lightBlueGreenGradient() {
        return new int[]{LIGHT_BLUE, GREEN};
    }

    public static int[] deepOrangeBlueGreyGradient() {
        return new int[]{DEEP_ORANGE, BLUE_GREY};
    }

    public static int[] deepOrangePurpleGradient() {
        return new int[]{DEEP_ORANGE, PURPLE};
    }

    public static int[] tealPinkGradient() {
        return new int[]{TEAL, PINK};
    }

    public static int[] purpleOrangeGradient() {
        return new int[]{PURPLE, ORANGE};
    }

    public static int[] tealLightBlueGradient() {
        return new int[]{TEAL, LIGHT_BLUE};
    }

    public static int[] cyanLightGreenGradient() {
        return new int[]{CYAN, LIGHT_GREEN};
    }

    /**
     * A new list on every call, in swatch order.
     */
    public static ArrayList<Integer> colorList() {
        // Black and white are written inline because they have no named constant, which gives
        // sixteen swatches in all. Arrays.asList is fixed-size, so it is copied into an ArrayList,
        // which callers can add to or remove from.
        return new ArrayList<>(Arrays.asList(0xFF000000, 0xFFFFFFFF, GREY, BLUE_GREY, RED, PINK,
                PURPLE, BLUE, LIGHT_BLUE, CYAN, TEAL, GREEN, LIGHT_GREEN, YELLOW, ORANGE, DEEP_ORANGE));
    }
}
