/*
 * Stand-in for the Lyrebird effects library's EffectFragment (library not served): a few colour
 * effects, by index into EffectList.effects, that change a mutable bitmap's pixels in place.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;

import java.util.List;

public final class EffectFragment {

    /** The effect names, null until loadEffectItems runs. */
    public static List<String> effectItems;

    private EffectFragment() {
    }

    public static void loadEffectItems() {
        effectItems = EffectList.effects;
    }

    /**
     * Applies effect effectIndex (0 gray, 1 sepia, 2 invert, 3 warm, 4 cool, 5 bright) to the
     * mutable bitmap; other indexes leave it as it is. Alpha is kept.
     */
    public static void a(int effectIndex, Bitmap bitmap) {
        if (effectIndex < 0 || effectIndex >= EffectList.effects.size()) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int p = 0; p < pixels.length; p++) {
            int c = pixels[p];
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            switch (effectIndex) {
                case 0:
                    int gray = (r * 299 + g * 587 + b * 114) / 1000;
                    r = gray;
                    g = gray;
                    b = gray;
                    break;
                case 1:
                    int sepiaR = (r * 393 + g * 769 + b * 189) / 1000;
                    int sepiaG = (r * 349 + g * 686 + b * 168) / 1000;
                    b = (r * 272 + g * 534 + b * 131) / 1000;
                    r = sepiaR;
                    g = sepiaG;
                    break;
                case 2:
                    r = 255 - r;
                    g = 255 - g;
                    b = 255 - b;
                    break;
                case 3:
                    r += 40;
                    b -= 40;
                    break;
                case 4:
                    r -= 40;
                    b += 40;
                    break;
                default:
                    r += 50;
                    g += 50;
                    b += 50;
                    break;
            }
            pixels[p] = (c & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
