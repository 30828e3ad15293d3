/*
 * Fixed lookup tables that are read by index. Entry i of SHAPE_RES_IDS and entry i of
 * SHAPE_THUMB_URLS both name mask_shape(i+1). Each sticker category holds its own ids.
 */
package app.util;

import app.config.BuildConfig;
import nortavel.photo.frame.music.R;

/**
 * Drawable ids of the shape masks and of the smiley stickers per category, and a thumbnail address
 * of each shape that Glide can load.
 */
public class AppConstants {
    /**
     * Built from the application id when the class loads. Each thumbnail address is this prefix
     * plus a drawable's resource name, so a name after "/drawable/" must match an existing
     * drawable or the load finds nothing.
     */
    private static final String DRAWABLE_URL =
            "android.resource://" + BuildConfig.APPLICATION_ID + "/drawable/";

    /**
     * Eight masks, in the same order as the names in SHAPE_THUMB_URLS, so index 0 is mask_shape1
     * in both. A new shape has to be added to both arrays at the same position, or ids and
     * thumbnails drift apart.
     */
    public static final Integer[] SHAPE_RES_IDS = {R.drawable.mask_shape1, R.drawable.mask_shape2,
            R.drawable.mask_shape3, R.drawable.mask_shape4, R.drawable.mask_shape5,
            R.drawable.mask_shape6, R.drawable.mask_shape7, R.drawable.mask_shape8};
    /**
     * The strings are joined when the class loads, for example DRAWABLE_URL + "mask_shape3" at
     * index 2, matching R.drawable.mask_shape3.
     */
    public static final String[] SHAPE_THUMB_URLS = {DRAWABLE_URL + "mask_shape1",
            DRAWABLE_URL + "mask_shape2", DRAWABLE_URL + "mask_shape3", DRAWABLE_URL + "mask_shape4",
            DRAWABLE_URL + "mask_shape5", DRAWABLE_URL + "mask_shape6", DRAWABLE_URL + "mask_shape7",
            DRAWABLE_URL + "mask_shape8"};

    /**
     * Each category array holds four ids, numbered 1 to 4 in the resource names, so the valid
     * indexes are 0 to 3.
     */
    public static final Integer[] CAKE_SMILEYS = {R.drawable.smiley_cake1, R.drawable.smiley_cake2,
            R.drawable.smiley_cake3, R.drawable.smiley_cake4};
    public static final Integer[] CARTOON_SMILEYS = {R.drawable.smiley_cartoon1,
            R.drawable.smiley_cartoon2, R.drawable.smiley_cartoon3, R.drawable.smiley_cartoon4};
    public static final Integer[] COMIC_SMILEYS = {R.drawable.smiley_comic1, R.drawable.smiley_comic2,
            R.drawable.smiley_comic3, R.drawable.smiley_comic4};
    public static final Integer[] EMOJI_SMILEYS = {R.drawable.smiley_emoji1, R.drawable.smiley_emoji2,
            R.drawable.smiley_emoji3, R.drawable.smiley_emoji4};
    public static final Integer[] FACE_SMILEYS = {R.drawable.smiley_face1, R.drawable.smiley_face2,
            R.drawable.smiley_face3, R.drawable.smiley_face4};
    public static final Integer[] FLOWER_SMILEYS = {R.drawable.smiley_flower1,
            R.drawable.smiley_flower2, R.drawable.smiley_flower3, R.drawable.smiley_flower4};
    public static final Integer[] GLASS_SMILEYS = {R.drawable.smiley_glass1, R.drawable.smiley_glass2,
            R.drawable.smiley_glass3, R.drawable.smiley_glass4};
    public static final Integer[] LOVE_SMILEYS = {R.drawable.smiley_love1, R.drawable.smiley_love2,
            R.drawable.smiley_love3, R.drawable.smiley_love4};
}
