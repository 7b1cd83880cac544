/*
 * Base activity that routes the back action to subclasses: onCreate registers an enabled
 * BackPressCallback with this activity as lifecycle owner, and that callback calls the abstract
 * onBackPressedAction.
 */
package app.compass.core.listeners;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BackPressActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressCallback callback = new BackPressCallback(this, true);
        dispatcher.addCallback(this, callback);
    }

    public abstract void onBackPressedAction();
}
