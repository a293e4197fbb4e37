/*
 * Paints the status bar and the navigation bar with one shell surface color resource.
 */
package app.gugu.chat;

import android.view.Window;

final class MobileShellChrome {
    static void applyTo(Window window) {
        int color = window.getContext().getColor(R.color.gugu_mobile_shell_surface);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }
}
