/**
 * Stand-in for the premium helper's startup performance tracker: keeps the start timestamp the
 * app records; nothing reports it.
 */
package com.zipoapps.premiumhelper.performance;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StartupPerformanceTracker {
    /** The process-wide tracker; the app creates it when it is still null. */
    public static StartupPerformanceTracker b_3;

    public final StartupData a_4 = new StartupData();

    /** The marker is unused (callers pass null). */
    public StartupPerformanceTracker(DefaultConstructorMarker marker) {
    }

    /** One startup's timings. */
    public static final class StartupData {
        private long phStartTimestamp;

        public void setPhStartTimestamp(long timestamp) {
            phStartTimestamp = timestamp;
        }
    }
}
