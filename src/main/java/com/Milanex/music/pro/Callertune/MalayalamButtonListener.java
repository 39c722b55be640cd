/*
 * When tapped, this stores 10 as Setjt_Openwe's selectedIndex and then calls openSelectedLanguage,
 * so the choice is in place before that method runs.
 */
package com.Milanex.music.pro.Callertune;

import android.view.View;

public class MalayalamButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public MalayalamButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = 10;
        activity.openSelectedLanguage();
    }
}
