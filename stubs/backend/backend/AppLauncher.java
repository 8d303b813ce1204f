/*
 * The start command (see README): plays the phone's part under Robolectric. Starts the backend
 * stand-in, launches the manifest's launcher activity (WelcomeActivity), runs the main looper through
 * the start chain, prints which activity shows and its visible texts, and saves a PNG of the screen
 * (target/screen.png, or the file named by -Dscreen=...). Not a test: Surefire runs it only when
 * named with -Dtest=AppLauncher.
 */
package backend;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppRunner phone = AppRunner.start();
        try {
            Activity shown = phone.launch();
            System.out.println("launched: " + shown.getClass().getName());
            // the start chain: each screen the app opens by itself within a few seconds
            for (Activity next = phone.follow(6000); next != null; next = phone.follow(6000)) {
                shown = next;
                System.out.println("opened:   " + shown.getClass().getName());
            }
            phone.pump(1500);
            System.out.println("showing:  " + shown.getClass().getName());
            System.out.println("texts:    " + AppRunner.visibleTexts(shown.getWindow().getDecorView()));
            File png = new File(System.getProperty("screen", "target/screen.png"));
            AppRunner.screenshot(shown, png);
            System.out.println("screen:   " + png.getAbsolutePath());
        } finally {
            phone.stop();
        }
    }
}
