/*
 * Tests local notifications. Launching the game must start a service resolving to
 * zbLocalSendService, whose alarm targets zbLocalReceiver once a minute. The receiver turns
 * entries in Cocos2dxPrefsFile into a notification. runReceiver writes one due time as the current
 * minute, fires the receiver and runs the main looper. Each test then reads notification id 0. As
 * the expectations show, the notifyExN slots with a day prefix pick a text from the notifyN
 * entries, the daily notifyTimeExN keys use notifyTimeN texts, and a flag set to "0" holds a
 * category back.
 */
package com.bririlia.sgcraft.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bririlia.sgcraft.uc.Activity.zbMainActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalPushTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
	private final ShadowNotificationManager notifications =
			Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	/** Runs zbLocalReceiver as its alarm does, well inside one minute, and returns its "hour:min". */
	private String runReceiver(String key, boolean dayPart) throws InterruptedException {
		// The receiver compares against the clock itself, so this waits past second 58. That keeps
		// the written minute and the receiver's check in the same minute, a wait of at most about
		// two seconds.
		while (Calendar.getInstance().get(Calendar.SECOND) >= 58) {
			Thread.sleep(500);
		}
		Calendar now = Calendar.getInstance();
		String time = now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE);
		// Numbers are joined without padding. For example, day 45 at 9:05 gives "45:9:5" for a
		// slot and "9:5" for a daily key.
		prefs.edit().putString(key, dayPart ? now.get(Calendar.DAY_OF_YEAR) + ":" + time : time).commit();
		app.sendBroadcast(new Intent(app, zbLocalReceiver.class));
		// The broadcast is delivered on the main looper, and idling it runs the receiver before
		// returning.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return time;
	}

	private String shownText() {
		// Every check reads id 0, so a later notification replaces the earlier one in what
		// shownText sees.
		Notification notification = notifications.getNotification(0);
		return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	@Test
	public void startedServiceRunsReceiverEveryMinuteUntilStopped() {
		Robolectric.buildActivity(zbMainActivity.class).setup();
		Intent started = Shadows.shadowOf(app).getNextStartedService();
		// The started intent carries only an action, so it must resolve through the manifest to
		// zbLocalSendService.
		assertEquals(zbLocalSendService.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);

		// create() runs onCreate, which schedules the repeating alarm checked below.
		ServiceController<zbLocalSendService> service = Robolectric.buildService(zbLocalSendService.class, started).create();
		ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(60 * 1000, alarm.getIntervalMs());
		Intent check = Shadows.shadowOf(alarm.operation).getSavedIntent();
		assertEquals(zbLocalReceiver.class.getName(), check.getComponent().getClassName());
		// Exactly one manifest receiver must match the alarm's intent.
		assertEquals(1, app.getPackageManager().queryBroadcastReceivers(check, 0).size());

		service.destroy();
		// Destroying the service must cancel its alarm.
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void dueSlotShowsItsCategoryTextAndIsCleared() throws Exception {
		// notifyNum is stored as a string, as are all the texts.
		prefs.edit().putString("notifyNum", "12").putString("notify1", "building done")
				.putString("notify3", "training done").putString("notify4", "other done").commit();

		runReceiver("notifyEx1", true);
		Notification notification = notifications.getNotification(0);
		assertEquals("夺宝奇兵", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
		assertEquals("building done", shownText());
		assertEquals(zbMainActivity.class.getName(),
				Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		// A shown slot is cleared to an empty string so that it does not fire again.
		assertEquals("", prefs.getString("notifyEx1", null));

		// Slots 7 and 12 show the notify3 and notify4 texts, so several slots can share one
		// category text.
		runReceiver("notifyEx7", true);
		assertEquals("training done", shownText());
		runReceiver("notifyEx12", true);
		assertEquals("other done", shownText());
	}

	@Test
	public void offFlagsHoldTheirCategoryBack() throws Exception {
		prefs.edit().putString("notifyNum", "3").putString("notify2", "building done").putString("notify3", "training done")
				.putString("jianZhuFlag", "0").putString("heroTrainFlag", "0").putString("tiLi11Flag", "0")
				.putString("notifyTime1", "stamina full").commit();

		runReceiver("notifyEx2", true);
		runReceiver("notifyEx3", true);
		runReceiver("notifyTimeEx1", false);
		// No notification may appear while the three flags are "0".
		assertEquals(0, notifications.size());
		// A slot that was held back is still cleared.
		assertEquals("", prefs.getString("notifyEx3", null));
	}

	@Test
	public void dailyTimeShowsItsText() throws Exception {
		prefs.edit().putString("notifyNum", "2").putString("notifyTime3", "stamina full").commit();

		runReceiver("notifyTimeEx3", false);
		assertEquals("stamina full", shownText());
	}
}
