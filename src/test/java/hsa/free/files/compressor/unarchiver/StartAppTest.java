package hsa.free.files.compressor.unarchiver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import hsa.free.files.compressor.unarchiver.language.LanguageActivity;

import java.io.File;
import java.time.Duration;

/**
 * The start (README): a fresh install, started as Android starts it, waits past the splash and
 * shows the screen it reached with its texts and a picture in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartAppTest {

    @Test
    public void startReachesTheLanguageScreen() throws Exception {
        Activity screen = AppRunner.start(Duration.ofSeconds(6));
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : AppRunner.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        File picture = AppRunner.screenshot(screen, new File("target/start-screen.png"));
        System.out.println("Picture: " + picture.getAbsolutePath());
        assertEquals(LanguageActivity.class, screen.getClass());
        RecyclerView languages = screen.findViewById(R.id.rvLanguages);
        assertEquals(11, languages.getAdapter().getItemCount());
    }
}
