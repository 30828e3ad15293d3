package nortavel.photo.frame.music;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import nortavel.photo.frame.music.activity.StartActivity;
import standin.ads.AdsServer;

/**
 * The README's start command, not part of the test run: opens the launcher under Robolectric with
 * the ads stand-in running, waits for the promoted apps, prints what the screen shows and writes a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AdsServer server = TestSupport.ads();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.ads_gridview);
        TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        // Let Volley's image loader fetch the icons.
        long end = System.currentTimeMillis() + 2000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);

        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        TestSupport.shownTexts(screen, texts);
        System.out.println("Screen shows: " + texts);
        System.out.println("Ads stand-in requests: " + server.requests());

        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target/start-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
