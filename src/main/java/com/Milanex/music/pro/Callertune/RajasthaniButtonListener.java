/*
 * When tapped, this stores 13 as Setjt_Openwe's selectedIndex and then calls openSelectedLanguage,
 * so the choice is in place before that method runs.
 */
package com.Milanex.music.pro.Callertune;

import android.view.View;

public class RajasthaniButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public RajasthaniButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = 13;
        activity.openSelectedLanguage();
    }
}
