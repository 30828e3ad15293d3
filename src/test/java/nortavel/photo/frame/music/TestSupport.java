package nortavel.photo.frame.music;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ads.AdsServer;

/** Starts the ads stand-in once and waits for work done on Volley's and AsyncTask's threads. */
public final class TestSupport {
    private static AdsServer server;

    private TestSupport() {
    }

    /** The running ads stand-in; the MakSekure stand-in reads its address from the property. */
    public static AdsServer ads() {
        if (server == null) {
            try {
                server = AdsServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty("maksekure.ads.url", server.baseUrl());
        return server;
    }

    /**
     * Runs the main looper, its clock going on as time passes, until the condition holds; fails
     * after fifteen seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews below the view, in layout order. */
    public static void shownTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
