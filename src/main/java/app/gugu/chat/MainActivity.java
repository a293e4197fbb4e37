/*
 * Routes the Android back button to the web page: each press fires a custom window event, then
 * closes the activity unless the page set a global flag saying it handled it.
 */
package app.gugu.chat;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    private static final String NATIVE_BACK_EVENT = "gugu:native-back";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileShellChrome.applyTo(getWindow());

        getOnBackPressedDispatcher().addCallback(
            this,
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dispatchBackToWeb();
                }
            }
        );
    }

    private void dispatchBackToWeb() {
        // Without a bridge there is no page to ask, so back simply closes the activity.
        if (this.getBridge() == null) {
            finish();
            return;
        }

        // The web layer sets the flag to true when it consumed the back press;
        // otherwise the activity is closed.
        this.getBridge().eval(
            "window.__guguNativeBackHandled=false;" +
                "window.dispatchEvent(new CustomEvent('" +
                NATIVE_BACK_EVENT +
                "'));" +
                "window.__guguNativeBackHandled===true",
            result -> {
                // Only the exact string true keeps the activity open; null or anything else falls
                // through to finish.
                if ("true".equals(result)) {
                    return;
                }

                // Posted to the UI thread so finish runs there whatever thread delivers the
                // result.
                runOnUiThread(() -> finish());
            }
        );
    }
}
