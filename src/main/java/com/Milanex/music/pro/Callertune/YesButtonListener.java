package com.Milanex.music.pro.Callertune;

import android.view.View;

/** Closes the confirmation dialog and opens the chosen language's page. */
public class YesButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public YesButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openWebDialog.dismiss();
        activity.startActivity(activity.viewIntent);
    }
}
