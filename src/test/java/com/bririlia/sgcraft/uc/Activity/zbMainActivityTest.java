/*
 * Tests zbMainActivity's launch, lifecycle, sign-in flow, stats reporting and exit handling.
 * ShadowZbNativeHelper records what reaches native code, and the UCGameSDK stub answers sign-in
 * calls from its own fields. Before each test a local HttpServer is started on a free port and set
 * as the HTTP proxy, so each plain-http stats POST the app sends lands in the posts queue as
 * ordered form fields. nextPost and assertNoPost consume that queue as they search. Static shadow
 * and SDK state is reset before each test because it outlives a test.
 */
package com.bririlia.sgcraft.uc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.WindowManager;

import cn.uc.gamesdk.UCGameSDK;

import com.bririlia.sgcraft.uc.ShadowZbNativeHelper;
import com.bririlia.sgcraft.uc.zbNativeHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game as Android would and drives it as the native side does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowZbNativeHelper.class)
public class zbMainActivityTest {
	/**
	 * The activity starts and stops the push service by this action. The tests compare intent
	 * actions rather than classes.
	 */
	private static final String PUSH_SERVICE = "com.sgcraft.ACTION_ZBLocalSendService";
	private HttpServer statsServer;
	/**
	 * Filled on the server's handler thread and read by the test thread, so a blocking queue
	 * passes posts between them.
	 */
	private final BlockingQueue<Map<String, String>> posts = new LinkedBlockingQueue<>();
	/**
	 * Counts activation posts so the tear-down can wait for the one a fresh launch sends.
	 */
	private final AtomicInteger activations = new AtomicInteger();

	@Before
	public void startStatsServer() throws Exception {
		ShadowZbNativeHelper.reset();
		// exitCode is static in the SDK stub, so it is set back to -703 (play on) for each test.
		UCGameSDK.exitCode = -703;
		// Port 0 lets the system pick a free port, which is read back below for the proxy setting.
		statsServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		statsServer.createContext("/", exchange -> {
			Map<String, String> post = form(read(exchange.getRequestBody()));
			if ("activition".equals(post.get("dkey"))) {
				activations.incrementAndGet();
			}
			posts.add(post);
			// The length of 2 matches the two bytes of "ok" written next.
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("ok".getBytes("UTF-8"));
			exchange.close();
		});
		statsServer.start();
		// With these properties set, HttpURLConnection sends every plain-http request to this
		// server, whatever host the app names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(statsServer.getAddress().getPort()));
	}

	@After
	public void stopStatsServer() throws InterruptedException {
		// each launch on new prefs sends its activation: let it reach this test's server, not the next one's
		for (int i = 0; i < 100 && activations.get() == 0; i++) {
			Thread.sleep(100);
		}
		// A delay of 0 stops the server at once; the wait above is the only grace given.
		statsServer.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toString("UTF-8");
	}

	private static Map<String, String> form(String body) {
		Map<String, String> fields = new LinkedHashMap<>();
		for (String pair : body.split("&")) {
			// Values stay URL-encoded as sent, and each pair is split at its first '='. A repeated
			// key overwrites the earlier value but keeps its first position.
			fields.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		return fields;
	}

	/** The next stats POST with this dkey, its sign checked against the MD5 of the values and the secret it leaves out. */
	private Map<String, String> nextPost(String dkey) throws Exception {
		// Each poll waits up to 10 seconds. Posts with another dkey are dropped, so a later
		// nextPost can no longer see them.
		for (Map<String, String> post; (post = posts.poll(10, TimeUnit.SECONDS)) != null; ) {
			if (dkey.equals(post.get("dkey"))) {
				assertFalse(post.containsValue("YOUR_APP_SECRET"));
				StringBuilder values = new StringBuilder();
				// The expected sign is the MD5 of every value except sign, concatenated in arrival
				// order, with the secret appended. LinkedHashMap keeps that order.
				for (Map.Entry<String, String> field : post.entrySet()) {
					if (!field.getKey().equals("sign")) {
						values.append(field.getValue());
					}
				}
				values.append("YOUR_APP_SECRET");
				byte[] md5 = MessageDigest.getInstance("MD5").digest(values.toString().getBytes("UTF-8"));
				// Formatting a positive BigInteger with %032x pads to 32 hex digits, matching the
				// per-byte %02x form from HttpRequest.getMD5Str.
				assertEquals(String.format("%032x", new BigInteger(1, md5)), post.get("sign"));
				return post;
			}
		}
		throw new AssertionError("no " + dkey + " POST");
	}

	private void assertNoPost(String dkey) throws Exception {
		// Returns only after a full second passes with no post. Any post with the given dkey
		// before then fails the test.
		for (Map<String, String> post; (post = posts.poll(1, TimeUnit.SECONDS)) != null; ) {
			assertNotEquals(dkey, post.get("dkey"));
		}
	}

	private static SharedPreferences prefs(zbMainActivity activity) {
		return activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
	}

	private static String nextService(boolean started) {
		ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
		// ShadowApplication queues started and stopped service intents separately. Each call takes
		// the oldest one left and gives null when none are left.
		Intent intent = started ? app.getNextStartedService() : app.getNextStoppedService();
		return intent == null ? null : intent.getAction();
	}

	@Test
	public void launchHandsOnChannelAndActivatesOnlyOnce() throws Exception {
		zbMainActivity activity = Robolectric.buildActivity(zbMainActivity.class).setup().get();

		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The channel name must reach native code through SetChannelName during launch.
		assertEquals("Android100041", ShadowZbNativeHelper.channelName);
		// A first launch records that activation was done, along with the app's version code and
		// name.
		assertEquals("1", prefs(activity).getString("activeGamefirst", null));
		assertEquals("24", prefs(activity).getString("zb_app_version", null));
		assertEquals("1.24", prefs(activity).getString("zb_app_versionname", null));
		// Launching starts the push service and then stops it again while the game is in front.
		assertEquals(PUSH_SERVICE, nextService(true));
		assertEquals(PUSH_SERVICE, nextService(false));
		Map<String, String> post = nextPost("activition");
		assertEquals("0", post.get("area"));
		assertEquals("YOUR_APP_ID", post.get("appid"));

		// A second launch reads activeGamefirst as already set, so it must send no activation.
		Robolectric.buildActivity(zbMainActivity.class).setup();
		assertNoPost("activition");
	}

	@Test
	public void backgroundStartsPushServiceAndDestroyRemovesFloatButton() {
		ActivityController<zbMainActivity> controller = Robolectric.buildActivity(zbMainActivity.class).setup();
		// This native event makes the activity init the SDK, log in and show the float button.
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_START_CHAECK_PACKAGE_UPDATE, "", "");
		assertTrue(UCGameSDK.defaultSDK().floatButtonShown);
		// Discards the start and stop from launch so that the next checks see only the lifecycle's
		// own.
		nextService(true);
		nextService(false);

		// Going to the background starts the push service, and coming back stops it.
		controller.pause().stop();
		assertEquals(PUSH_SERVICE, nextService(true));
		controller.restart();
		assertEquals(PUSH_SERVICE, nextService(false));

		// Destroying the activity must destroy the SDK's float button.
		controller.pause().stop().destroy();
		assertFalse(UCGameSDK.defaultSDK().floatButtonCreated);
	}

	@Test
	public void packageUpdateCheckAndCheckNetworkInitAndLogIn() {
		zbMainActivity activity = Robolectric.buildActivity(zbMainActivity.class).setup().get();
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_START_CHAECK_PACKAGE_UPDATE, "", "");

		String sid = UCGameSDK.defaultSDK().getSid();
		assertFalse(sid.isEmpty());
		assertEquals(Boolean.TRUE, ShadowZbNativeHelper.loginState);
		// After login all three user-data fields passed to native code carry the sid.
		assertEquals(Arrays.asList(sid, sid, sid), Arrays.asList(ShadowZbNativeHelper.userData));
		assertTrue(UCGameSDK.defaultSDK().floatButtonShown);

		// The stub's login draws a new random sid each time, so a changed sid shows that
		// checkNetwork logged in again.
		activity.checkNetwork();
		assertNotEquals(sid, UCGameSDK.defaultSDK().getSid());
		assertEquals(UCGameSDK.defaultSDK().getSid(), ShadowZbNativeHelper.userData[2]);
	}

	@Test
	public void loginBeforeInitInitsThenLogsIn() {
		Robolectric.buildActivity(zbMainActivity.class).setup();
		// The stub answers -10 to a login for an activity it was not initialised with. The test
		// expects the activity to run init first and then log in.
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_USER_LOGIN, "", "");

		assertEquals(Boolean.TRUE, ShadowZbNativeHelper.loginState);
		String sid = UCGameSDK.defaultSDK().getSid();
		assertEquals(sid, ShadowZbNativeHelper.userData[1]);
	}

	@Test
	public void logoutNotificationLogsInAgain() throws Exception {
		Robolectric.buildActivity(zbMainActivity.class).setup();
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_START_CHAECK_PACKAGE_UPDATE, "", "");
		String firstSid = UCGameSDK.defaultSDK().getSid();

		// The stub's logout clears the sid and calls the activity's logout listener with 0. The
		// expected response is a fresh login with a new sid.
		UCGameSDK.defaultSDK().logout();

		String sid = UCGameSDK.defaultSDK().getSid();
		assertNotEquals(firstSid, sid);
		assertEquals(sid, ShadowZbNativeHelper.userData[0]);
		assertTrue(UCGameSDK.defaultSDK().floatButtonShown);
	}

	@Test
	public void userDataPostsEnterGameOnceWithItsArea() throws Exception {
		zbMainActivity activity = Robolectric.buildActivity(zbMainActivity.class).setup().get();
		// USER_DATA carries the area as its first argument and the user id as its second.
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_USER_DATA, "7", "user42");

		assertEquals("7", activity.mGameAreaID);
		assertEquals("user42", activity.mGameUserID);
		assertEquals("7", nextPost("enterGame").get("area"));

		// A second USER_DATA updates the stored area but sends no second enterGame.
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_USER_DATA, "8", "user42");
		assertEquals("8", activity.mGameAreaID);
		assertNoPost("enterGame");
	}

	@Test
	public void resourcesUpdatedPostsOnce() throws Exception {
		Robolectric.buildActivity(zbMainActivity.class).setup();
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_UPDATA_RES, "", "");
		assertEquals("0", nextPost("updateres").get("area"));

		// A second resource update must not post updateres again.
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_UPDATA_RES, "", "");
		assertNoPost("updateres");
	}

	@Test
	public void backKeyAndExitEventPlayOnWhenExitIsDeclined() {
		zbMainActivity activity = Robolectric.buildActivity(zbMainActivity.class).setup().get();
		nextService(true);
		nextService(false);

		// With exitCode at -703, the stub's exit callback means play on, so neither the back key
		// nor the exit event may finish the activity or start the push service.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		zbNativeHelper.EventHandler(zbNativeHelper.NATIVE_EVENT_EXIT_GAME, "", "");

		assertFalse(activity.isFinishing());
		assertNull(nextService(true));
	}

	@Test
	public void exitActivityAsksBeforeExiting() {
		zbMainActivity activity = Robolectric.buildActivity(zbMainActivity.class).setup().get();
		activity.exitActivity();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("确定要退出游戏吗？", String.valueOf(Shadows.shadowOf(dialog).getMessage()));
		// The test expects the activity to go on running after the confirm button is clicked,
		// because the stub's exit answer stays -703.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
	}
}
