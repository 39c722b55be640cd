package com.Milanex.music.pro.Callertune;

import android.view.View;

/** Closes the confirmation dialog and stays on the language picker. */
public class NoButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public NoButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openWebDialog.dismiss();
    }
}
