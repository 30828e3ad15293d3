/*
 * Application subclass that stores itself in a static field during onCreate and lazily builds one
 * Volley request queue and one image loader. Callers reach it through getInstance, which returns
 * null until onCreate has run.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private static AppController instance;

    public static synchronized AppController getInstance() {
        return instance;
    }

    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (imageLoader == null) {
            // The getRequestQueue call above ensures the queue exists before the loader wraps it;
            // images are cached through a BitmapLruCache.
            imageLoader = new ImageLoader(requestQueue,
                    new BitmapLruCache());
        }

        return imageLoader;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so cancelAll(TAG) also cancels those requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelAll(Object tag) {
        // If no request was ever queued, requestQueue is still null, nothing is cancelled and no
        // queue is created.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
