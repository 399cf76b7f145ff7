/*
 * Shows a bitmap full-screen and turns raw touches into numbered events queued on the dispatcher,
 * which also serves as the view's Context. Each touch first runs the dispatcher's environment
 * checks and queues an error-code event at (0,0) for each one that fails. It then follows a single
 * pointer, sending 1 on press, 3 on move and 2 on release or cancel. The drawn image comes only
 * from the bitmap set in the constructor or by setRenderSurface.
 */
package app.touch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class TouchSurfaceView extends View {

    private TouchDispatcher dispatcher;
    private Bitmap renderSurface;
    private Point surfaceSize;
    private boolean paused = false;
    /**
     * Id of the pointer being followed, or null when no gesture is in progress. It is boxed, so
     * the comparison with an int pointer id unboxes to a numeric compare.
     */
    private Integer activePointerId = null;

    public TouchSurfaceView(TouchDispatcher dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
        surfaceSize = TouchDispatcher.getSurfaceSize();
        // Starts with a white bitmap of the dispatcher's surface size, so onDraw has something to
        // draw before setRenderSurface is called.
        renderSurface = Bitmap.createBitmap(surfaceSize.x, surfaceSize.y, Bitmap.Config.ARGB_8888);
        renderSurface.eraseColor(Color.WHITE);
    }

    /**
     * Returns a fresh blank bitmap at the current surface size and updates surfaceSize, but the
     * displayed renderSurface is left as it is.
     */
    Bitmap getRenderSurface() {
        surfaceSize = TouchDispatcher.getSurfaceSize();
        return Bitmap.createBitmap(surfaceSize.x, surfaceSize.y, Bitmap.Config.ARGB_8888);
    }

    void resume() {
        paused = false;
        // Clearing the pointer means a gesture begun before the pause cannot continue, so its
        // moves and release are dropped until a new press.
        activePointerId = null;
        invalidate();
    }

    void destroy() {
        invalidate();
    }

    void pause() {
        paused = true;
        invalidate();
    }

    void sendEvent(int action, int x, int y, long eventTimeMs) {
        dispatcher.queueEvent(action, x, y, eventTimeMs);
    }

    public void setRenderSurface(Bitmap surface) {
        // Stores an immutable copy, so later changes the caller makes to its bitmap do not show
        // until the next call.
        renderSurface = surface.copy(surface.getConfig(), false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Set gesture exclusion
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<Rect> rects = new ArrayList<>();
            // Excludes the outer eighth of each side from system edge gestures; for a width of
            // 1080 that gives 0..135 and 945..1080, at full height.
            rects.add(new Rect(0, 0, TouchDispatcher.getSurfaceSize().x / 8, TouchDispatcher.getSurfaceSize().y));
            rects.add(new Rect(
                    TouchDispatcher.getSurfaceSize().x - TouchDispatcher.getSurfaceSize().x / 8, 0,
                    TouchDispatcher.getSurfaceSize().x, TouchDispatcher.getSurfaceSize().y));
            setSystemGestureExclusionRects(rects);
        }

        canvas.drawBitmap(renderSurface, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionIndex = event.getActionIndex();
        int pointerId = event.getPointerId(actionIndex);
        // Event times are uptime-based, so the offset shifts them to wall-clock milliseconds.
        // Example: wall clock 1,000,000 and uptime 400 at the touch give an offset of 999,600,
        // so an event at uptime 500 becomes 1,000,100. Taken at each touch, so time spent asleep
        // is reflected in event times.
        long timeOffset = System.currentTimeMillis() - SystemClock.uptimeMillis();
        long eventTimeMs = event.getEventTime() + timeOffset;

        int flags = event.getFlags();
        // These checks run on every event, including ones the pointer filter below rejects, and
        // each failure queues its own event, so one touch can yield several error events before
        // its touch event.
        if ((flags & MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED
                || (flags & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED)
                == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) {
            boolean isFullyObscured = (flags & MotionEvent.FLAG_WINDOW_IS_OBSCURED)
                    == MotionEvent.FLAG_WINDOW_IS_OBSCURED;

            // Report an error event if the window is obscured.
            SecurityCheckResult securityError = isFullyObscured
                    ? SecurityCheckResult.TEE_ERROR_WINDOW_OBSCURED
                    : SecurityCheckResult.TEE_ERROR_WINDOW_PARTIALLY_OBSCURED;
            sendEvent(securityError.getCode(), 0, 0, eventTimeMs);
        }

        // Refresh parameters for checking
        dispatcher.refresh();

        // Check that secure window mode is still enabled.
        if (!TouchDispatcher.checkDispatcher(dispatcher)) {
            sendEvent(SecurityCheckResult.TEE_ERROR_FLAG_SECURE_DISABLED.getCode(),
                    0, 0, eventTimeMs);
        }

        // Check if developer mode is off
        if (!TouchDispatcher.isDeveloperModeOff(getContext())) {
            sendEvent(SecurityCheckResult.TEE_ERROR_DEVELOPER_MODE_ENABLED.getCode(),
                    0, 0, eventTimeMs);
        }

        // Check if screenshot is blocked.
        if (!TouchDispatcher.isScreenshotBlocked(getContext())) {
            sendEvent(SecurityCheckResult.TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED.getCode(),
                    0, 0, eventTimeMs);
        }

        // Check if accessibility is off.
        if (!TouchDispatcher.isAccessibilityOff(getContext())) {
            sendEvent(SecurityCheckResult.TEE_ERROR_ACCESSIBILITY_ENABLED.getCode(),
                    0, 0, eventTimeMs);
        }

        // Only track one pointer at a time
        if (activePointerId != null && activePointerId != pointerId
                && event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }

      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          activePointerId = pointerId;
          sendEvent(1, (int) event.getX(actionIndex), (int) event.getY(actionIndex), eventTimeMs);
          return true;
        case MotionEvent.ACTION_POINTER_DOWN:
          // This is only reached when no pointer is tracked or the event is for the same one, so a
          // second finger never takes over an active gesture.
          activePointerId = pointerId;
          sendEvent(1, (int) event.getX(actionIndex), (int) event.getY(actionIndex), eventTimeMs);
          return true;
        case MotionEvent.ACTION_MOVE:
          if (activePointerId == null) {
              return false;
          }
          // After other pointers lift, the tracked pointer's index can differ from its id, so
          // coordinates are looked up by id; a negative index means that pointer is not in this
          // event.
          int moveIndex = event.findPointerIndex(activePointerId);
          if (moveIndex < 0) {
              return false;
          }
          sendEvent(3, (int) event.getX(moveIndex), (int) event.getY(moveIndex), eventTimeMs);
          return true;
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
          if (activePointerId == null) {
              return false;
          }
          // Clearing the pointer first lets the next ACTION_DOWN or POINTER_DOWN start a new
          // gesture.
          activePointerId = null;
          sendEvent(2, (int) event.getX(actionIndex), (int) event.getY(actionIndex), eventTimeMs);
          return true;
        case MotionEvent.ACTION_CANCEL:
            if (activePointerId == null) {
                return false;
            }
            activePointerId = null;
            // A cancel is reported with the same code as a release, so the receiver sees the
            // gesture end.
            sendEvent(2, (int) event.getX(actionIndex), (int) event.getY(actionIndex), eventTimeMs);
            return true;
      }
        // Any other action is not consumed.
        return false;
    }
}
