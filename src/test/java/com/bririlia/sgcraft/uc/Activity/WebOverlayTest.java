/*
 * Opens a web page over the running game through zbMainActivity.openWebview and checks the
 * zbWebViewLayout panel it adds. The panel must sit in mWebLayout and load the URL with JavaScript
 * and zoom enabled. Its WebViewClient keeps http links inside the same view, and it claims other
 * schemes such as tel: without loading them. Clicking its exit button must leave mWebLayout empty.
 */
package com.bririlia.sgcraft.uc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bririlia.sgcraft.uc.widgets.zbWebViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebOverlayTest {
	@Test
	public void openWebviewShowsPageOverGameUntilExitIsClicked() {
		zbMainActivity activity = Robolectric.buildActivity(zbMainActivity.class).setup().get();
		activity.openWebview("http://news.game.example/notice.html");

		zbWebViewLayout panel = activity.mWebviewLayout;
		assertEquals(activity.mWebLayout, panel.getParent());
		WebView page = panel.mWebview;
		ShadowWebView shadowPage = Shadows.shadowOf(page);
		assertEquals("http://news.game.example/notice.html", shadowPage.getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());
		assertTrue(page.getSettings().supportZoom());

		WebViewClient client = shadowPage.getWebViewClient();
		// True means the client handled the link itself, and the last loaded URL shows it reloaded
		// the page in this WebView rather than leaving the game.
		assertTrue(client.shouldOverrideUrlLoading(page, "http://news.game.example/next.html"));
		assertEquals("http://news.game.example/next.html", shadowPage.getLastLoadedUrl());
		// A non-http link is claimed as well, but the unchanged last URL shows nothing was loaded
		// for it.
		assertTrue(client.shouldOverrideUrlLoading(page, "tel:10086"));
		assertEquals("http://news.game.example/next.html", shadowPage.getLastLoadedUrl());

		panel.mExit.performClick();
		assertEquals(0, activity.mWebLayout.getChildCount());
	}
}
