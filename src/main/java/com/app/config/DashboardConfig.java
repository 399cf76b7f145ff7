package com.app.config;

/** The dashboard's settings that {@link DashboardHolder} hands out; {@link #DEFAULT} when none was assigned. */
public final class DashboardConfig {
    public static final DashboardConfig DEFAULT = new DashboardConfig();
}
