package app.touch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Full-screen secure window that shows the {@link TouchSurfaceView} and queues its touches and
 * security reports for the reader of {@link #events}. The window keeps FLAG_SECURE, so it is left
 * out of screenshots and non-secure displays.
 */
public class TouchDispatcher extends Activity {

    /** One queued entry: a touch action (1 press, 2 release, 3 move) or a security code. */
    static final class Event {
        final int action;
        final int x;
        final int y;
        final long timeMs;

        Event(int action, int x, int y, long timeMs) {
            this.action = action;
            this.x = x;
            this.y = y;
            this.timeMs = timeMs;
        }
    }

    private static final Point surfaceSize = new Point(1, 1);

    final LinkedBlockingQueue<Event> events = new LinkedBlockingQueue<>();
    private TouchSurfaceView surface;
    private int windowFlags;

    static Point getSurfaceSize() {
        synchronized (surfaceSize) {
            return new Point(surfaceSize);
        }
    }

    static boolean checkDispatcher(TouchDispatcher dispatcher) {
        return (dispatcher.windowFlags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    static boolean isDeveloperModeOff(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0;
    }

    /** A second display (a mirror or a screen recorder's virtual display) could capture the screen. */
    static boolean isScreenshotBlocked(Context context) {
        DisplayManager displays = context.getSystemService(DisplayManager.class);
        return displays.getDisplays().length <= 1;
    }

    static boolean isAccessibilityOff(Context context) {
        AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
        return !manager.isEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        refresh();
        surface = new TouchSurfaceView(this);
        setContentView(surface);
    }

    @Override
    protected void onResume() {
        super.onResume();
        surface.resume();
    }

    @Override
    protected void onPause() {
        surface.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        surface.destroy();
        super.onDestroy();
    }

    void queueEvent(int action, int x, int y, long timeMs) {
        events.add(new Event(action, x, y, timeMs));
    }

    /** Re-reads the window's flags and the screen size that the checks and the surface use. */
    void refresh() {
        windowFlags = getWindow().getAttributes().flags;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        synchronized (surfaceSize) {
            surfaceSize.set(metrics.widthPixels, metrics.heightPixels);
        }
    }
}
