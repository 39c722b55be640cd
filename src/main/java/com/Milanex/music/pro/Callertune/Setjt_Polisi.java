/*
 * Shows the policy layout full screen with no title bar. Its single button starts Setjt_Openwe
 * without finishing this activity.
 */
package com.Milanex.music.pro.Callertune;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Privacy policy screen, opened by Setjt_Chalu's Start. Continue leads on to the language picker.
 */
public class Setjt_Polisi extends AppCompatActivity {

    Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws, so both window
        // calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__polisi);

        continueButton = findViewById(R.id.btn_continue_setp);
        continueButton.setOnClickListener(new ContinueButtonListener());
    }

    /**
     * An inner class, so it can pass Setjt_Polisi.this as the Intent's context.
     */
    class ContinueButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            startActivity(new Intent(Setjt_Polisi.this, Setjt_Openwe.class));
        }
    }
}
