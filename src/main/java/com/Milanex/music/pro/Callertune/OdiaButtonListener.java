/*
 * When tapped, this stores 14 as Setjt_Openwe's selectedIndex and then calls openSelectedLanguage,
 * so the choice is in place before that method runs.
 */
package com.Milanex.music.pro.Callertune;

import android.view.View;

public class OdiaButtonListener implements View.OnClickListener {

    private final Setjt_Openwe activity;

    public OdiaButtonListener(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = 14;
        activity.openSelectedLanguage();
    }
}
