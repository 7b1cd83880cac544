package common.internal.parcel;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Checks of request arguments.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * Accepts only the four location priorities: high accuracy (100), balanced power (102), low
     * power (104) and passive (105). Anything else throws IllegalArgumentException.
     */
    public static void validatePriority(int priority) {
        boolean known = priority == 100 || priority == 102 || priority == 104 || priority == 105;
        Preconditions.checkArgument(known, "priority %d must be a Priority.PRIORITY_* constant", priority);
    }
}
