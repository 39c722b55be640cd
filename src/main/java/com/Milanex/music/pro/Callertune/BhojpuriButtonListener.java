/*
 * When tapped, this stores 9 as Setjt_Openwe's selectedIndex and then calls openSelectedLanguage,
 * so the choice is in place before that method runs.
 */
package com.Milanex.music.pro.Callertune;

import android.view.View;

public class BhojpuriButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public BhojpuriButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = 9;
        activity.openSelectedLanguage();
    }
}
