/*
 * Service whose only work is a repeating alarm. onCreate schedules a wake-up broadcast to
 * zbLocalReceiver every 60 seconds, starting at once. onDestroy cancels that alarm through the
 * same PendingIntent, so the receiver runs only while the service is started.
 */
package com.bririlia.sgcraft.uc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

//本地推送服务：启动期间每分钟运行一次 zbLocalReceiver
public class zbLocalSendService extends Service 
{
	private PendingIntent mCheckIntent;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The PendingIntent is kept in a field because onDestroy must cancel with an equal
		// PendingIntent, or the alarm would keep firing.
		mCheckIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, zbLocalReceiver.class), 0);
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60 * 1000, mCheckIntent);
	}

	@Override
	public void onDestroy()
	{
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		am.cancel(mCheckIntent);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means the service can only be started, never bound.
		return null;
	}
}
