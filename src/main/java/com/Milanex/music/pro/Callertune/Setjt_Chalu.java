/*
 * Runs a full-screen start screen that shows a native ad and a banner, asks for storage and
 * network permissions when any are missing, and offers start and share actions. Tapping start
 * shows a progress overlay, stores the next screen's Intent in nextIntent, and loads a fresh
 * interstitial. InterstitialAdCallback shows that ad as soon as it loads; when the ad is dismissed
 * or fails, it hides the overlay and starts nextIntent. The back key opens an exit dialog built in
 * setupExitDialog, which ExitNativeAdListener fills with its own native ad. onCreate builds
 * exitDialog and exitNativeAd, and onBackPressed and onDestroy rely on them.
 */
package com.Milanex.music.pro.Callertune;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class Setjt_Chalu extends AppCompatActivity {

    /**
     * The dialog's buttons are looked up in setupExitDialog, not in onCreate, because they live in
     * the dialog's layout.
     */
    Button yesButton;
    Button rateButton;
    /**
     * Replaced on every start tap, and read again by InterstitialAdCallback.onAdLoaded, so show()
     * always targets the newest ad.
     */
    private InterstitialAd interstitialAd;
    NativeAd nativeAd;
    private NativeAd exitNativeAd;
    LinearLayout nativeAdContainer;
    LinearLayout bannerAdContainer;
    LinearLayout bannerLayout;
    LinearLayout progressLayout;
    LinearLayout mainProgressLayout;
    LinearLayout exitAdContainer;
    private AdView bannerAd;
    public Dialog exitDialog;
    private ProgressBar progressBar;
    TextView progressText;
    TextView startText;
    TextView shareText;
    private Intent nextIntent;

    /**
     * INTERNET, ACCESS_NETWORK_STATE and ACCESS_WIFI_STATE are normal permissions granted at
     * install, so on M and later only the two storage entries can make checkPermissions return
     * false.
     */
    String [] permissions = new String []{
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE
    };

    /**
     * Passed with the permission request in onCreate to identify that request.
     */
    int permissionRequestCode = 1;

    /**
     * Loading is asynchronous; the result goes to a listener constructed with this activity, and
     * no view is attached here.
     */
    private void loadNativeAd(){
        nativeAd = new NativeAd(this, getResources().getString(R.string.native_add));
        nativeAd.setAdListener(new NativeAdListenerChalu(this));
        nativeAd.loadAd();
    }

    /**
     * The old ad is destroyed before the field is overwritten, so repeated taps leave only one
     * interstitial alive for onDestroy to release.
     */
    private void loadInterstitialAd(){
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add1));
        interstitialAd.setAdListener(new InterstitialAdCallback());
        interstitialAd.loadAd();
    }

    /**
     * The back key can cancel the dialog, but a touch outside it cannot. Its native ad starts
     * loading now and is inserted by ExitNativeAdListener once loaded.
     */
    protected void setupExitDialog(){
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exitapp_dialog);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(true);
        yesButton = exitDialog.findViewById(R.id.yes_ed);
        rateButton = exitDialog.findViewById(R.id.rate_ed);
        exitAdContainer = exitDialog.findViewById(R.id.add_ll_ed);
        yesButton.setOnClickListener(new ExitButtonListener());
        rateButton.setOnClickListener(new RateButtonListener());
        exitNativeAd = new NativeAd(this, getResources().getString(R.string.native_add));
        exitNativeAd.setAdListener(new ExitNativeAdListener());
        exitNativeAd.loadAd();
    }

    /**
     * The view is added to its container before loading starts. The border is set on the wrapping
     * layout at once, without waiting for the load to succeed.
     */
    public void loadBannerAd(){
        bannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();
        if (bannerAd != null){
            bannerLayout.setBackgroundResource(R.drawable.ads_border);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back never closes this screen by itself; only the dialog's yes button leaves.
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Only the interstitial needs a null check, because it exists only after a start tap; the
        // other three ads are created in onCreate.
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
        bannerAd.destroy();
        nativeAd.destroy();
        exitNativeAd.destroy();
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__chalu);

        progressBar = findViewById(R.id.progressBar_setc);
        // The progress views start hidden; StartButtonListener shows them and both end paths of
        // InterstitialAdCallback hide them.
        progressBar.setVisibility(View.INVISIBLE);

        startText = findViewById(R.id.tv_start);
        shareText = findViewById(R.id.tv_share);

        nativeAdContainer = findViewById(R.id.add_ll_setc);
        progressText = findViewById(R.id.tv_pb_setc);
        progressText.setVisibility(View.INVISIBLE);
        bannerAdContainer = findViewById(R.id.banner_ads_setc);
        bannerLayout = findViewById(R.id.banner_ll_setc);
        progressLayout = findViewById(R.id.ll_pd_setc);
        progressLayout.setVisibility(View.INVISIBLE);
        mainProgressLayout = findViewById(R.id.ll_main_pd_setc);
        mainProgressLayout.setVisibility(View.INVISIBLE);

        // These calls run after the view lookups because loadBannerAd adds into bannerAdContainer.
        // setupExitDialog runs here so exitDialog exists before any back press.
        loadNativeAd();
        loadBannerAd();
        setupExitDialog();

        // On versions before M, checkPermissions returns true, so the request is made only on M
        // and later.
        if (!checkPermissions(Setjt_Chalu.this,permissions)){
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }

        startText.setOnClickListener(new StartButtonListener());
        shareText.setOnClickListener(new ShareButtonListener());

    }

    /**
     * Returns false only on M or later, with non-null arguments, at the first permission not
     * granted. Example: if READ is granted and WRITE is denied, the loop stops at WRITE and
     * returns false. A null or empty array returns true.
     */
    public static boolean checkPermissions(Context context, String... permissions){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context!=null && permissions!=null){
            for (String permission : permissions){
                if (ActivityCompat.checkSelfPermission(context,permission)!=PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
        }
        return true;
    }

    class ExitButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // CLEAR_TOP plus the HOME category sends the user to the launcher. finish() and
            // System.exit(0) then end this activity and the whole process.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finish();
            System.exit(0);
        }
    }

    /**
     * Only onAdLoaded acts; on error the dialog keeps its plain layout with no border.
     */
    class ExitNativeAdListener implements NativeAdListener{

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad){
            LinearLayout nativeMainContainer = exitDialog.findViewById(R.id.native_main_container_ed);
            // Renders exitNativeAd itself, not the Ad argument, at the HEIGHT_300 template into
            // the dialog's container.
            View nativeAdView = NativeAdView.render(Setjt_Chalu.this, exitNativeAd, NativeAdView.Type.HEIGHT_300);
            nativeMainContainer.addView(nativeAdView);
            exitAdContainer.setBackgroundResource(R.drawable.ads_border);
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    class RateButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Opens this app's own listing through a market: URI built from the runtime package
            // name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
    }

    /**
     * nextIntent is set before loading because both onInterstitialDismissed and onError start it.
     * Each tap destroys the last InterstitialAd and builds a new one.
     */
    class StartButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // The overlay covers the screen until InterstitialAdCallback reports dismissal or an
            // error.
            mainProgressLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            nextIntent = new Intent(Setjt_Chalu.this,Setjt_Polisi.class);
            loadInterstitialAd();
        }
    }

    /**
     * Both end paths hide the same four overlay views and then start nextIntent, so the next
     * screen opens whether or not the ad is shown.
     */
    class InterstitialAdCallback implements InterstitialAdListener{

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            mainProgressLayout.setVisibility(View.INVISIBLE);
            progressLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            startActivity(nextIntent);
        }

        @Override
        public void onError(Ad ad, AdError adError) {

            // The SDK's error text is shown to the user before moving on.
            Toast.makeText(Setjt_Chalu.this,"Error: " + adError.getErrorMessage(),Toast.LENGTH_LONG).show();
            mainProgressLayout.setVisibility(View.INVISIBLE);
            progressLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            startActivity(nextIntent);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Shows the ad the moment it loads, so the user sees it right after tapping start.
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    class ShareButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // share_text is formatted with two arguments: the app name, then the store web link
            // for this package.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getString(R.string.app_name),
                    "https://play.google.com/store/apps/details?id=" + getPackageName()));
            // createChooser makes the system app picker appear on every share.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }
}
