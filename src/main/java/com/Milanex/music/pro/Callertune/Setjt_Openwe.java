/*
 * Shows sixteen language buttons. Tapping one stores its position in selectedIndex, and
 * openSelectedLanguage builds an ACTION_VIEW Intent for languageUrls at that index, shows the
 * progress overlay and loads a fresh interstitial. The interstitial listener is constructed with
 * this activity. The screen also loads a native banner ad, four banners into separate containers,
 * and a yes/no dialog with its own native ad, which setupOpenWebDialog builds but does not show.
 * onCreate finds every view before the loaders and listeners use them, and onDestroy destroys each
 * ad created here.
 */
package com.Milanex.music.pro.Callertune;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public class Setjt_Openwe extends AppCompatActivity {

    NativeBannerAd nativeBannerAd;
    LinearLayout nativeBannerLayout;
    LinearLayout nativeBannerContainer;
    Button hindiButton;
    Button englishButton;
    Button tamilButton;
    Button teluguButton;
    Button punjabiButton;
    Button marathiButton;
    Button gujaratiButton;
    Button bengaliButton;
    Button kannadaButton;
    Button bhojpuriButton;
    Button malayalamButton;
    Button urduButton;
    Button haryanviButton;
    Button rajasthaniButton;
    Button odiaButton;
    Button assameseButton;
    ImageView backImage;
    /**
     * Language names in button order, positions 0 to 15, matching languageUrls entry for entry.
     */
    String [] languages = new String[]{"Hindi","English", "Tamil", "Telugu", "Punjabi", "Marathi", "Gujarati",
    "Bengali", "Kannada", "Bhojpuri", "Malayalam", "Urdu", "Haryanvi", "Rajasthani", "Odia", "Assamese"};
    /**
     * Indexed by selectedIndex; its sixteen entries mean any index outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException in openSelectedLanguage. Every entry holds the same address,
     * so each language opens the same page.
     */
    String [] languageUrls = new String[]{"https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes",
    "https://www.jio.com/jio-tunes","https://www.jio.com/jio-tunes"};

    /**
     * Built in setupOpenWebDialog together with the yesButton, noButton and dialogAdContainer
     * fields below.
     */
    public Dialog openWebDialog;
    Button yesButton;
    Button noButton;
    LinearLayout dialogAdContainer;
    NativeAd nativeAd;
    TextView headingText;
    LinearLayout progressLayout;
    LinearLayout mainProgressLayout;
    ProgressBar progressBar;
    TextView progressText;
    InterstitialAd interstitialAd;
    /**
     * Overwritten on every language tap with the view Intent for the most recently chosen
     * language.
     */
    Intent viewIntent;
    private AdView bannerAd1,bannerAd2,bannerAd3,bannerAd4;
    LinearLayout banner1Container,banner2Container,banner3Container,banner4Container;
    LinearLayout banner1Layout,banner2Layout,banner3Layout,banner4Layout;
    /**
     * Defaults to 0 until a button sets it. The listener classes in this file set 0 to 7 in button
     * order.
     */
    int selectedIndex;

    /**
     * Starts an asynchronous load with a listener constructed with this activity; no view is
     * attached here.
     */
    private void loadNativeBannerAd(){
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner));
        nativeBannerAd.setAdListener(new NativeBannerAdListener(this));
        nativeBannerAd.loadAd();
    }

    private void loadInterstitialAd(){
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
        // Uses the interestial_add3 placement string. The listener gets the activity rather than
        // the ad, so it can reach fields such as interstitialAd and viewIntent.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add3));
        interstitialAd.setAdListener(new InterstitialAdListenerOpenWeb(this));
        interstitialAd.loadAd();
    }

    // Shows the progress overlay and prepares the URL for the selected language before loading an interstitial
    public void openSelectedLanguage(){
        // This method only shows the four overlay views and never hides them itself.
        mainProgressLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        // Example: Tamil sets selectedIndex to 2, so languageUrls[2] is parsed. A bad index throws
        // here, before any ad is created.
        viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(languageUrls[selectedIndex]));
        // Each call destroys the previous InterstitialAd, then creates and loads a new one.
        loadInterstitialAd();
    }

    /**
     * The back key can cancel the dialog, but outside touches cannot. Its yes and no listeners and
     * its native ad listener are all constructed with this activity.
     */
    protected void setupOpenWebDialog(){
        openWebDialog = new Dialog(this);
        openWebDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openWebDialog.setContentView(R.layout.openweb_dialog);
        openWebDialog.setCanceledOnTouchOutside(false);
        openWebDialog.setCancelable(true);
        yesButton = openWebDialog.findViewById(R.id.yes_od);
        noButton = openWebDialog.findViewById(R.id.no_od);
        dialogAdContainer = openWebDialog.findViewById(R.id.add_ll_od);

        yesButton.setOnClickListener(new YesButtonListener(this));
        noButton.setOnClickListener(new NoButtonListener(this));

        nativeAd = new NativeAd(this, getResources().getString(R.string.native_add));
        nativeAd.setAdListener(new NativeAdListenerOpenWeb(this));
        nativeAd.loadAd();
    }

    /**
     * All four banner loaders follow the same steps with their own fields and the same banner_add
     * placement. Each adds the view to its container, starts the load, then sets the border
     * without waiting for the result.
     */
    public void loadBanner1(){
        bannerAd1 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        banner1Container.addView(bannerAd1);
        bannerAd1.loadAd();
        if (bannerAd1 != null){
            banner1Layout.setBackgroundResource(R.drawable.ads_border);
        }
    }

    public void loadBanner2(){
        bannerAd2 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        banner2Container.addView(bannerAd2);
        bannerAd2.loadAd();
        if (bannerAd2 != null){
            banner2Layout.setBackgroundResource(R.drawable.ads_border);
        }
    }

    public void loadBanner3(){
        bannerAd3 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        banner3Container.addView(bannerAd3);
        bannerAd3.loadAd();
        if (bannerAd3 != null){
            banner3Layout.setBackgroundResource(R.drawable.ads_border);
        }
    }

    /**
     * onDestroy destroys all four banners, so each loader must have run in onCreate before the
     * activity is destroyed.
     */
    public void loadBanner4(){
        bannerAd4 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        banner4Container.addView(bannerAd4);
        bannerAd4.loadAd();
        if (bannerAd4!= null){
            banner4Layout.setBackgroundResource(R.drawable.ads_border);
        }
    }


    @Override
    public void onBackPressed()
    {
        // super.onBackPressed finishes this screen; BackButtonListener routes the header arrow
        // here as well.
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Only the interstitial is null-checked because it exists only after a language tap; every
        // other ad is created in onCreate.
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        bannerAd1.destroy();
        bannerAd2.destroy();
        bannerAd3.destroy();
        bannerAd4.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__openwe);

        // These IDs must exist in activity_setjt__openwe; a missing one leaves the field null and
        // setOnClickListener below throws.
        hindiButton = findViewById(R.id.btn_hindi);
        englishButton = findViewById(R.id.btn_english);
        tamilButton = findViewById(R.id.btn_tamil);
        teluguButton = findViewById(R.id.btn_telugu);
        punjabiButton = findViewById(R.id.btn_punjabi);
        marathiButton = findViewById(R.id.btn_marathi);
        gujaratiButton = findViewById(R.id.btn_gujarati);
        bengaliButton = findViewById(R.id.btn_bengali);
        kannadaButton = findViewById(R.id.btn_kannada);
        bhojpuriButton = findViewById(R.id.btn_bhojpuri);
        malayalamButton = findViewById(R.id.btn_malayalam);
        urduButton = findViewById(R.id.btn_urdu);
        haryanviButton = findViewById(R.id.btn_haryanvi);
        rajasthaniButton = findViewById(R.id.btn_rajasthani);
        odiaButton = findViewById(R.id.btn_odia);
        assameseButton = findViewById(R.id.btn_assamese);

        backImage = findViewById(R.id.iv_back_seto);
        headingText = findViewById(R.id.tv_head_seto);
        nativeBannerLayout = findViewById(R.id.add_nb_seto);
        nativeBannerContainer = findViewById(R.id.native_banner_container_seto);

        banner1Container = findViewById(R.id.banner_ads1_seto);
        banner1Layout = findViewById(R.id.banner_ll1_seto);

        banner2Container = findViewById(R.id.banner_ads2_seto);
        banner2Layout = findViewById(R.id.banner_ll2_seto);

        banner3Container = findViewById(R.id.banner_ads3_seto);
        banner3Layout = findViewById(R.id.banner_ll3_seto);

        banner4Container = findViewById(R.id.banner_ads4_seto);
        banner4Layout = findViewById(R.id.banner_ll4_seto);

        progressBar = findViewById(R.id.progressBar_seto);
        // All progress views start hidden until a language is chosen.
        progressBar.setVisibility(View.INVISIBLE);

        progressText = findViewById(R.id.tv_pb_seto);
        progressText.setVisibility(View.INVISIBLE);

        progressLayout = findViewById(R.id.ll_pd_seto);
        progressLayout.setVisibility(View.INVISIBLE);
        mainProgressLayout = findViewById(R.id.ll_main_pd_seto);
        mainProgressLayout.setVisibility(View.INVISIBLE);

        // The loaders run after the container lookups because each banner loader adds its view
        // into a container found above.
        loadNativeBannerAd();
        loadBanner1();
        loadBanner2();
        loadBanner3();
        loadBanner4();
        setupOpenWebDialog();

        // The header arrow shares back handling with the system back key.
        backImage.setOnClickListener(new BackButtonListener());
        // Each listener sets the index of its language, matching these buttons' positions in
        // languages and languageUrls.
        hindiButton.setOnClickListener(new HindiButtonListener());
        englishButton.setOnClickListener(new EnglishButtonListener());
        tamilButton.setOnClickListener(new TamilButtonListener());
        teluguButton.setOnClickListener(new TeluguButtonListener());
        punjabiButton.setOnClickListener(new PunjabiButtonListener());
        marathiButton.setOnClickListener(new MarathiButtonListener());
        gujaratiButton.setOnClickListener(new GujaratiButtonListener());
        bengaliButton.setOnClickListener(new BengaliButtonListener());
        // From here on, the listeners receive the activity through their constructors instead of
        // reaching it as inner classes.
        kannadaButton.setOnClickListener(new KannadaButtonListener(this));
        bhojpuriButton.setOnClickListener(new BhojpuriButtonListener(this));
        malayalamButton.setOnClickListener(new MalayalamButtonListener(this));
        urduButton.setOnClickListener(new UrduButtonListener(this));
        haryanviButton.setOnClickListener(new HaryanviButtonListener(this));
        rajasthaniButton.setOnClickListener(new RajasthaniButtonListener(this));
        odiaButton.setOnClickListener(new OdiaButtonListener(this));
        assameseButton.setOnClickListener(new AssameseButtonListener(this));
    }

    /**
     * Index 0 makes openSelectedLanguage parse languageUrls[0]; the listeners below repeat this
     * with the next index.
     */
    class HindiButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 0;
            openSelectedLanguage();
        }
    }

    class EnglishButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 1;
            openSelectedLanguage();
        }
    }

    class TamilButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 2;
            openSelectedLanguage();
        }
    }

    class TeluguButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 3;
            openSelectedLanguage();
        }
    }

    class PunjabiButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 4;
            openSelectedLanguage();
        }
    }

    class MarathiButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 5;
            openSelectedLanguage();
        }
    }

    class GujaratiButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 6;
            openSelectedLanguage();
        }
    }

    /**
     * Bengali is position 7 in both languages and languageUrls.
     */
    class BengaliButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            selectedIndex = 7;
            openSelectedLanguage();
        }
    }

    /**
     * Delegates to onBackPressed so the arrow and the system back key behave the same.
     */
    class BackButtonListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
