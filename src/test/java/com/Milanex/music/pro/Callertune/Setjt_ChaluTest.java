/*
 * Robolectric tests for the start screen Setjt_Chalu and the policy screen it leads to. Each test
 * builds a fresh activity, taps its views and, where ad callbacks matter, drains the main looper
 * they are posted to. It then checks overlay visibility, started intents, dialogs and ad borders.
 * start, noNetwork and assertAd are static so that Setjt_OpenweTest reuses them.
 */
package com.Milanex.music.pro.Callertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class Setjt_ChaluTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so whatever onCreate
     * issues has been issued by the time the activity is returned.
     */
    static Setjt_Chalu start() {
        return Robolectric.buildActivity(Setjt_Chalu.class).setup().get();
    }

    /**
     * Clears the shadowed active network, so any load issued afterwards sees no connection. It
     * lasts for the rest of the test, so call it just before the taps that are meant to fail.
     */
    static void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** An ad landed in the container and the border is on the layout around it. */
    static void assertAd(ViewGroup container, View bordered) {
        // getCreatedFromResId reports which resource the background drawable was built from, so a
        // background from any drawable other than ads_border fails.
        assertTrue(container.getChildCount() > 0);
        assertEquals(R.drawable.ads_border, shadowOf(bordered.getBackground()).getCreatedFromResId());
    }

    @Test
    public void opensWithOverlayHiddenAndAsksOnlyForMissingPermissions() {
        Setjt_Chalu activity = start();
        assertEquals(View.INVISIBLE, activity.mainProgressLayout.getVisibility());
        // With nothing granted, the request must hold exactly the activity's permissions array, in
        // the same order.
        assertArrayEquals(activity.permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Granting on the application affects activities started afterwards, so a second start()
        // is needed to see that no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(activity.permissions);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void bannerAndNativeAdLandWithBorders() {
        Setjt_Chalu activity = start();
        assertAd(activity.bannerAdContainer, activity.bannerLayout);
        // The native ad's border sits on its own container, while the banner's border sits on the
        // surrounding bannerLayout.
        assertAd(activity.nativeAdContainer, activity.nativeAdContainer);
    }

    @Test
    public void startShowsOverlayThenOpensPolicyAfterInterstitial() {
        Setjt_Chalu activity = start();
        // The overlay shows as soon as the tap happens. Idling then runs the posted interstitial
        // load, show and dismiss, and only after that does the overlay hide and Setjt_Polisi
        // start.
        activity.startText.performClick();
        assertEquals(View.VISIBLE, activity.mainProgressLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.mainProgressLayout.getVisibility());
        assertEquals(Setjt_Polisi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second activity is destroyed before the looper drains. The intent it reports
        // afterwards must carry no component, so the policy screen is not opened for a screen that
        // is gone.
        ActivityController<Setjt_Chalu> left = Robolectric.buildActivity(Setjt_Chalu.class).setup();
        left.get().startText.performClick();
        left.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left.get()).getNextStartedActivity().getComponent());
    }

    @Test
    public void startWithoutNetworkToastsErrorAndStillOpensPolicy() {
        Setjt_Chalu activity = start();
        // noNetwork comes after start(), so the screen's own ads, which were issued while
        // connected, are unaffected. Only the interstitial requested by the tap fails.
        noNetwork();
        activity.startText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        // The error path still hides the overlay and goes on to Setjt_Polisi, so a failed ad never
        // blocks the user.
        assertEquals(View.INVISIBLE, activity.progressText.getVisibility());
        assertEquals(Setjt_Polisi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        Setjt_Chalu activity = start();
        activity.shareText.performClick();
        // The share intent arrives wrapped in a chooser, and the real ACTION_SEND sits in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.Milanex.music.pro.Callertune"));
    }

    @Test
    public void backShowsExitDialogWithAdAndRateOpensStorePage() {
        Setjt_Chalu activity = start();
        // Back opens the exit dialog instead of leaving. The dialog's ad is looked up through the
        // dialog itself, and its border sits on exitAdContainer.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        assertAd(activity.exitDialog.findViewById(R.id.native_main_container_ed), activity.exitAdContainer);

        activity.rateButton.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.Milanex.music.pro.Callertune", rate.getDataString());
    }

    @Test
    public void exitGoesHomeAndEndsTheProcess() {
        Setjt_Chalu activity = start();
        // The manager turns System.exit into a SecurityException so the test JVM keeps running.
        // checkPermission is overridden to allow everything else, including resetting the manager
        // in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            activity.yesButton.performClick();
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            // The message carries the status, so this also checks that the exit code is 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // These checks run after the exception, so the home intent and finish must both happen
        // before System.exit is called.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyContinueOpensLanguagePicker() {
        // Setjt_Polisi is tested here because its only action leads on to the language picker.
        Setjt_Polisi activity = Robolectric.buildActivity(Setjt_Polisi.class).setup().get();
        activity.continueButton.performClick();
        assertEquals(Setjt_Openwe.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
