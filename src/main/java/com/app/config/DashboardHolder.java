/*
 * Lazily supplies a shared dashboard config, substituting the default when none has been set.
 */
package com.app.config;

public class DashboardHolder {
    public static DashboardConfig instance;

    public static DashboardConfig getDashboard() {
        if (instance == null) {
            instance = DashboardConfig.DEFAULT;
        }
        return instance;
    }
}
