/*
 * When tapped, this stores 11 as Setjt_Openwe's selectedIndex and then calls openSelectedLanguage,
 * so the choice is in place before that method runs.
 */
package com.Milanex.music.pro.Callertune;

import android.view.View;

public class UrduButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public UrduButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = 11;
        activity.openSelectedLanguage();
    }
}
