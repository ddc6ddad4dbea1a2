/*
 * Drives MainActivity under Robolectric, checking its WebView set-up, the back key's round trip
 * through the page, and how the page-facing "app" interface and the ad stubs show banner and
 * full-page ads.
 */
package renverel.sustothakun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a freshly created activity.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	MainActivity.WebViewJavaScriptInterface app() {
		return (MainActivity.WebViewJavaScriptInterface) shadowOf(activity.wv).getJavascriptInterface("app");
	}

	void inter() throws InterruptedException {
		// Calls off the main thread, as page script does, then idles the main looper so work it
		// posts runs before the asserts.
		Thread page = new Thread(app()::inter);
		page.start();
		page.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startLoadsOwnPage() {
		assertEquals("file:android_asset/index.html", shadowOf(activity.wv).getLastLoadedUrl());
		assertTrue(activity.wv.getSettings().getJavaScriptEnabled());
		assertTrue(activity.wv.getSettings().getDomStorageEnabled());
	}

	@Test
	public void backGoesToPageWhichCloses() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("javascript:events(\"back\");", shadowOf(activity.wv).getLastLoadedUrl());
		assertFalse(activity.isFinishing());
		app().back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interShowsAdOnceLoadedAndAgainAfterClose() throws Exception {
		inter();
		// The stub clears its loaded flag on show, so this second call shows no dialog.
		inter();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// Dismissing fires the stub's onAdClosed listener.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		inter();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void bannerHiddenUntilAdArrives() {
		assertEquals(View.GONE, View.inflate(activity, R.layout.activity_main, null).findViewById(R.id.adView).getVisibility());
		// The stub banner reports loaded inside loadAd, so it is visible once setup ends.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
	}
}
