/*
 * In-memory bitmap cache for Volley's ImageLoader, keyed by URL and measured in kilobytes, so the
 * capacity and each entry's size share a unit.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> implements com.android.volley.toolbox.ImageLoader.ImageCache {

    public BitmapLruCache(){
        this(defaultCacheSize());
    }

    public static int defaultCacheSize(){
        // Example: a 256 MB heap is 262144 KB, and an eighth of that gives a 32768 KB cache.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 8;
        return cacheSize;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Integer KB, so 400 rows of 1600 bytes count as 625, and a bitmap under 1 KB counts as 0.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    public BitmapLruCache(int maxCacheSize){
        super(maxCacheSize);
    }


    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
