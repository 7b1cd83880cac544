/*
 * Shows an animated intro image and a button that continues from it. The button's listener
 * receives this activity.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app.Activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

import app.compass.core.listeners.IntroCompleteListener;

public class IntroActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);    
        Button  navigateButton = findViewById(R.id.navigate_btn);
        ImageView introGif     = findViewById(R.id.intro_gif);    
        navigateButton.setOnClickListener(new IntroCompleteListener(this));    
        // Glide.with(this) ties the load to the activity's lifecycle, so the request is stopped
        // when the activity is destroyed.
        Glide.with(this).load(R.drawable.intro_gif).into(introGif);
        // Logs the device API level for debugging.
        Log.d("IntroActivity", "onCreate: " + Build.VERSION.SDK_INT);
    }
}
