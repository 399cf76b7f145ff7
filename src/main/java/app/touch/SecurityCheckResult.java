package app.touch;

/**
 * Security failures that the touch surface reports through the dispatcher's event queue, in place
 * of a touch action. Their codes are negative so that they never match a touch action (1 press,
 * 2 release, 3 move).
 */
enum SecurityCheckResult {
    TEE_ERROR_WINDOW_OBSCURED(-1),
    TEE_ERROR_WINDOW_PARTIALLY_OBSCURED(-2),
    TEE_ERROR_FLAG_SECURE_DISABLED(-3),
    TEE_ERROR_DEVELOPER_MODE_ENABLED(-4),
    TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED(-5),
    TEE_ERROR_ACCESSIBILITY_ENABLED(-6);

    private final int code;

    SecurityCheckResult(int code) {
        this.code = code;
    }

    int getCode() {
        return code;
    }
}
