/*
 * Back callback that forwards every press it receives to its owner's onBackPressedAction; the
 * constructor flag sets whether it starts enabled.
 */
package app.compass.core.listeners;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback extends OnBackPressedCallback {

    public final BackPressActivity owner;

    public BackPressCallback(BackPressActivity owner, boolean isEnabled) {
        super(isEnabled);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.onBackPressedAction();
    }
}
