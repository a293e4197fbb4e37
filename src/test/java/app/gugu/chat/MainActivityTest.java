/*
 * Robolectric tests launch MainActivity through the package's own launcher intent. They check that
 * both system bars take the shell surface color. They also check that a back press first asks the
 * web layer, and that the activity finishes only when the answer is not true.
 */
package app.gugu.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("app.gugu.chat");
    /**
     * JUnit builds a new test instance for each method, so each test gets its own activity,
     * brought up by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

    @Test
    public void launchPaintsBothBarsWithTheShellSurface() {
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        int surface = activity.getColor(R.color.gugu_mobile_shell_surface);
        assertEquals(surface, activity.getWindow().getStatusBarColor());
        assertEquals(surface, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void backStaysOnlyWhenTheWebLayerAnswersTrue() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the WebView is the first child of the content frame.
        var web = shadowOf((WebView) content.getChildAt(0));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(web.getLastEvaluatedJavascript().contains("gugu:native-back"));
        // The true answer is delivered as the string "true", and idling the main looper runs any
        // work it posted before the check.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // A null answer must fall through to finishing.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
