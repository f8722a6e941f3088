/*
 * Builds the main activity under Robolectric with native graphics and can run one division driven
 * by system properties. It then lays the window out at a fixed size and saves it as a PNG. Nothing
 * is asserted; the results go to standard out and to a file.
 */
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.galrinix.dividir.Principal;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts Principal as Android does and writes a picture of its screen to target/principal.png.
 * With -Ddividendo=... -Ddivisor=... it types both numbers and taps the button named by -Dboton
 * (instantButton unless given) first, and prints the toast that shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(Principal.class).setup().get();
        // Input is typed only when dividendo is set, and divisor then defaults to empty text.
        if (System.getProperty("dividendo") != null) {
            ((TextView) activity.findViewById(common.Ids.dividendInput)).setText(System.getProperty("dividendo"));
            ((TextView) activity.findViewById(common.Ids.divisorInput)).setText(System.getProperty("divisor", ""));
            String boton = System.getProperty("boton", "instantButton");
            // The button is found by its resource name at run time, so boton must name an id
            // defined in the app's package.
            activity.findViewById(activity.getResources().getIdentifier(boton, "id", activity.getPackageName())).performClick();
            // Runs the main-looper tasks due within the next minute of the looper's clock, so
            // posted and delayed work has finished before the toast is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View screen = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 720 by 1280 pixels gives the decor view the same
        // size as the bitmap it is drawn into.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/principal.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
