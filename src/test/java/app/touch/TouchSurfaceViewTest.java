package app.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class TouchSurfaceViewTest {

    private static List<Integer> actions(TouchDispatcher dispatcher) {
        List<Integer> actions = new ArrayList<>();
        for (TouchDispatcher.Event event : dispatcher.events) actions.add(event.action);
        return actions;
    }

    private static boolean touch(TouchSurfaceView view, int action, float x, float y, int flags) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = x;
        coords.y = y;
        MotionEvent event = MotionEvent.obtain(now, now, action, 1,
                new MotionEvent.PointerProperties[] {pointer}, new MotionEvent.PointerCoords[] {coords},
                0, 0, 1, 1, 0, 0, 0, flags);
        return view.dispatchTouchEvent(event);
    }

    @Test
    public void forwardsOnePointerWithWallClockTimes() {
        TouchDispatcher dispatcher = Robolectric.setupActivity(TouchDispatcher.class);
        assertTrue((dispatcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        TouchSurfaceView view = (TouchSurfaceView)
                ((android.view.ViewGroup) dispatcher.findViewById(android.R.id.content)).getChildAt(0);

        assertEquals(false, touch(view, MotionEvent.ACTION_MOVE, 5, 5, 0));
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 10.7f, 20, 0));
        // Uptime moves on while the wall clock does not: the move's time is still the wall clock's.
        SystemClock.sleep(40);
        long before = System.currentTimeMillis();
        assertTrue(touch(view, MotionEvent.ACTION_MOVE, 30, 40, 0));
        long after = System.currentTimeMillis();
        assertTrue(touch(view, MotionEvent.ACTION_UP, 50, 60, 0));

        List<TouchDispatcher.Event> events = new ArrayList<>(dispatcher.events);
        assertEquals(List.of(1, 3, 2), actions(dispatcher));
        assertEquals(10, events.get(0).x);
        assertEquals(60, events.get(2).y);
        assertTrue(before <= events.get(1).timeMs && events.get(1).timeMs <= after);
        assertTrue(Math.abs(System.currentTimeMillis() - events.get(2).timeMs) < 60_000);
    }

    @Test
    public void reportsSecurityCodesBeforeTheTouch() {
        TouchDispatcher dispatcher = Robolectric.setupActivity(TouchDispatcher.class);
        TouchSurfaceView view = (TouchSurfaceView)
                ((android.view.ViewGroup) dispatcher.findViewById(android.R.id.content)).getChildAt(0);

        touch(view, MotionEvent.ACTION_DOWN, 1, 1, MotionEvent.FLAG_WINDOW_IS_OBSCURED
                | MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED);
        touch(view, MotionEvent.ACTION_UP, 1, 1, MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED);
        assertEquals(List.of(-1, 1, -2, 2), actions(dispatcher));

        dispatcher.events.clear();
        dispatcher.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Settings.Global.putInt(dispatcher.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ShadowDisplayManager.addDisplay("w100dp-h100dp");
        Shadows.shadowOf(dispatcher.getSystemService(AccessibilityManager.class)).setEnabled(true);
        touch(view, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertEquals(List.of(-3, -4, -5, -6, 1), actions(dispatcher));
    }
}
