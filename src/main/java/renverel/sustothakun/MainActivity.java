/*
 * Hosts a bundled HTML page in a WebView and shows a banner ad and interstitial ads around it. The
 * page talks to the activity through an object exposed as "app": back() closes the activity and
 * inter() asks for an interstitial. The hardware back key is passed into the page instead of
 * closing the activity directly. Interstitial requests go through a Handler created on the main
 * thread, and closing an interstitial starts loading the next one.
 */
package renverel.sustothakun;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    WebView wv;
    InterstitialAd mInterstitialAd;
    Handler adsHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        wv = findViewById(R.id.web);
        wv.setWebChromeClient(new WebChromeClient());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadUrl("file:android_asset/index.html");

        // Page scripts see this object as window.app, and the WebView calls its methods on a
        // background thread rather than the UI thread.
        wv.addJavascriptInterface(new WebViewJavaScriptInterface(this),"app");

        wv.getSettings().setDomStorageEnabled(true);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdView = this.findViewById(R.id.adView);

        // The banner is only made visible once an ad has actually loaded.
        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice(getResources().getString(R.string.test_device)).
                build();

        mAdView.loadAd(adRequest);


        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(MainActivity.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full_page_ad_unit_id));

        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build());

        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().
                        addTestDevice(getResources().getString(R.string.test_device)).
                        build());
            }
        });


        // Built on the UI thread in onCreate, so handleMessage runs there even when the request
        // comes from the JavaScript bridge thread. If no interstitial has loaded yet, the request
        // is dropped rather than queued.
        adsHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        };




    }


    /* An instance of this class will be registered as a JavaScript interface */
    public class WebViewJavaScriptInterface{

        private Context context;

        public WebViewJavaScriptInterface(Context context){
            this.context = context;
        }

        /*
         * Called from the page's JavaScript to close the activity.
         */
        @JavascriptInterface
        public void back(){
            finish();
        }

        @JavascriptInterface
        public void inter(){
            showInter();
        }

    }

    @Override
    public void onBackPressed() {
        // The back key sends a "back" event to the page's events function, and the page decides
        // whether to call app.back().
        wv.loadUrl("javascript:events(\"back\");");
    }

    public void showInter(){
        // The handler never reads the message code, so any message triggers the show attempt.
        adsHandler.sendEmptyMessage(2);
    }
}
