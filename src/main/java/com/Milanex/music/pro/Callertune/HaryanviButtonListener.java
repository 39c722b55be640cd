/*
 * When tapped, this stores 12 as Setjt_Openwe's selectedIndex and then calls openSelectedLanguage,
 * so the choice is in place before that method runs.
 */
package com.Milanex.music.pro.Callertune;

import android.view.View;

public class HaryanviButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public HaryanviButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = 12;
        activity.openSelectedLanguage();
    }
}
