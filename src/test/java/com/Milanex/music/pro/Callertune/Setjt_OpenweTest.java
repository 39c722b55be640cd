/*
 * Robolectric tests for the language picker Setjt_Openwe. Each test gets a fresh activity from the
 * field initialiser and taps languages through choose(), which checks the overlay before and after
 * draining the main looper. The tests then check the confirmation dialog, its native ad, and the
 * intent that Yes starts.
 */
package com.Milanex.music.pro.Callertune;

import static com.Milanex.music.pro.Callertune.Setjt_ChaluTest.assertAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Setjt_OpenweTest {

    /**
     * JUnit creates a new test instance for each method, so each test builds and sets up its own
     * activity here.
     */
    private final Setjt_Openwe activity = Robolectric.buildActivity(Setjt_Openwe.class).setup().get();

    /** Taps a language: the overlay shows, then after the interstitial it hides and the dialog shows. */
    private void choose(View button) {
        button.performClick();
        // The overlay must be visible right after the tap, before any posted ad callback has run.
        assertEquals(View.VISIBLE, activity.mainProgressLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Success and error both end here: the progress bar is hidden and the dialog is showing.
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        assertTrue(activity.openWebDialog.isShowing());
    }

    @Test
    public void opensWithNativeBannerAndFourBannersWithBorders() {
        assertAd(activity.nativeBannerContainer, activity.nativeBannerLayout);
        assertAd(activity.banner1Container, activity.banner1Layout);
        assertAd(activity.banner2Container, activity.banner2Layout);
        assertAd(activity.banner3Container, activity.banner3Layout);
        assertAd(activity.banner4Container, activity.banner4Layout);
    }

    @Test
    public void languageButtonsConfirmThenYesOpensTheirPage() {
        View[] buttons = {activity.tamilButton, activity.odiaButton};
        // Tamil maps to 2 and Odia to 14. Running both in one loop also shows that a second choice
        // works after the first dialog has closed.
        int[] positions = {2, 14};
        for (int i = 0; i < buttons.length; i++) {
            int position = positions[i];
            choose(buttons[i]);
            assertAd(activity.openWebDialog.findViewById(R.id.native_main_container_od), activity.dialogAdContainer);
            activity.yesButton.performClick();
            assertEquals(position, activity.selectedIndex);
            assertFalse(activity.openWebDialog.isShowing());
            // getNextStartedActivity consumes the intent it returns, so each pass sees only the
            // intent its own Yes started.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // For Odia the URL opened must be languageUrls[14], the entry picked by the stored
            // index.
            assertEquals(activity.languageUrls[position], view.getDataString());
        }
    }

    @Test
    public void noClosesTheDialogAndOpensNothing() {
        choose(activity.hindiButton);
        activity.noButton.performClick();
        assertFalse(activity.openWebDialog.isShowing());
        // A null result means nothing was started, so No only closes the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkToastsErrorAndStillConfirms() {
        // The field's activity was set up while connected, so only loads issued by the tap that
        // follows fail.
        Setjt_ChaluTest.noNetwork();
        choose(activity.assameseButton);
        // The error toast appears, yet choose has already checked that the dialog still shows.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void backIconClosesTheScreenAndDropsItsAds() {
        // A separate controller is used so that this activity can be destroyed. The tap issues the
        // ad load, then the back icon finishes the screen before the looper drains.
        ActivityController<Setjt_Openwe> left = Robolectric.buildActivity(Setjt_Openwe.class).setup();
        left.get().hindiButton.performClick();
        left.get().backImage.performClick();
        assertTrue(left.get().isFinishing());
        left.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the callbacks of the dropped ads must not bring the dialog up on the
        // destroyed screen.
        assertFalse(left.get().openWebDialog.isShowing());
    }
}
