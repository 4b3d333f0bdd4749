/*
 * Turns a received broadcast into at most one status-bar notification, driven by values in the
 * Cocos2dxPrefsFile preferences. It first looks for a one-off entry whose stamp equals the current
 * day-of-year, hour and minute, and clears that entry once matched. Only if that step yields no
 * text does it try three daily hour:minute slots. Any text found is shown as a notification that
 * opens zbMainActivity.
 */
package com.bririlia.sgcraft.uc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.bririlia.sgcraft.uc.Activity.zbMainActivity;

import java.util.Calendar;

public class zbLocalReceiver extends BroadcastReceiver 
{
	@Override
    public void onReceive(Context context, Intent intent)
    {  
		SharedPreferences prf = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		// Nothing happens unless notifyNum is present; it gives how many numbered notifyEx entries
		// to scan, and a non-numeric value makes parseInt throw NumberFormatException.
		String strNotifyNum = prf.getString("notifyNum", null);
		
		//有推送数据
		if (strNotifyNum != null) {
			String dayOfYear = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
			String hour 	 = String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
			String min 		 = String.valueOf(Calendar.getInstance().get(Calendar.MINUTE));
			
			CharSequence title = "夺宝奇兵";
			CharSequence contentText = "";
			
			//时间匹配
			int notifyNum = Integer.parseInt(strNotifyNum, 10);
			// Parts are not zero-padded, so day 45 at 09:05 gives "45:9:5"; stored entries must
			// use the same form to match.
			String strAim = dayOfYear + ":" + hour + ":" + min;
			
			// Only the exact string "0" disables a category; a missing or any other value leaves
			// it enabled.
			boolean bJianZhu = true;
			boolean bHero = true;
			String strFlag = prf.getString("jianZhuFlag", null);
			if ("0".equals(strFlag)) {
				bJianZhu = false;
			}
			strFlag = prf.getString("heroTrainFlag", null);
			if ("0".equals(strFlag)) {
				bHero = false;
			}
			
			//具体时间推送
			for (int i = 1; i <= notifyNum; i++) {
				// Entries are checked from 1 up to notifyNum, and the loop breaks at the first
				// match that yields a message.
				String strKey = "notifyEx" + i;
				String strDefTime = prf.getString(strKey, null);
				Log.d("--tiem: ", String.valueOf(strDefTime) + " : " + strAim);
				if (strAim.equals(strDefTime)) {
					//使用后清除
					SharedPreferences.Editor edit = prf.edit();
					// The entry is cleared before the category check, so a matched entry is used
					// up even when its category is disabled.
					edit.putString(strKey, "");
					edit.commit();
					
					// the loop index is reused as the message index
					if (i > 10) {
						i = 4;
					} else if (i > 2) {
						i = 3;
						if (!bHero) {
							continue;
						}
					} else {
						if (!bJianZhu) {
							continue;
						}
					}
					// Entries 1–2 read notify1 or notify2, entries 3–10 read notify3, and anything
					// above 10 reads notify4; for example, a match on notifyEx7 shows notify3 when
					// heroTrainFlag is not "0".
					strKey = "notify" + i;
					contentText = prf.getString(strKey, null);
					break;
				}
			}
			
			//体力恢复推送
			if (TextUtils.isEmpty(contentText)) {
				// These daily slots are never cleared, so the same slot can match again on later
				// days.
				boolean b11 = true;
				boolean b17 = true;
				boolean b21 = true;
				String strTiLi = prf.getString("tiLi11Flag", null);
				if ("0".equals(strTiLi)) {
					b11 = false;
				}
				strTiLi = prf.getString("tiLi17Flag", null);
				if ("0".equals(strTiLi)) {
					b17 = false;
				}
				strTiLi = prf.getString("tiLi21Flag", null);
				if ("0".equals(strTiLi)) {
					b21 = false;
				}
				
				// Only hour and minute are compared, e.g. "17:0" at 17:00, against notifyTimeEx1
				// to 3. A slot is skipped when its tiLi flag is "0", and notifyTimeN of the
				// matching slot supplies the text.
				String strNowTime = hour + ":" + min;
				for (int i = 1; i <= 3; i++) {
					if (i == 1 && !b11) {
						continue;
					}
					if (i == 2 && !b17) {
						continue;
					}
					if (i == 3 && !b21) {
						continue;
					}
					
					String strKey = "notifyTimeEx" + i;
					String strDefTime = prf.getString(strKey, null);
					Log.d("--tiem: ", String.valueOf(strDefTime) + " : " + strNowTime);
					if (strNowTime.equals(strDefTime)) {
						strKey = "notifyTime" + i;
						contentText = prf.getString(strKey, null);
						break;
					}
				}
			}
			
			Log.d("--time: ", hour + " : " + min + "--" + strAim);
			
			if (!TextUtils.isEmpty(contentText)) {
				NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				
				Resources res = context.getResources();
				// The icon is looked up by name at run time in the app's own package.
				int notifyIndex = res.getIdentifier("icon", "drawable", context.getPackageName());
				Notification noty = new Notification(notifyIndex, title, System.currentTimeMillis());
				// Auto-cancel removes the notification when tapped, and DEFAULT_ALL applies the
				// default sound, vibration and lights.
				noty.flags |= Notification.FLAG_AUTO_CANCEL;
				noty.defaults = Notification.DEFAULT_ALL;
				
				Intent notificationIntent = new Intent(context, zbMainActivity.class);
				// NEW_TASK is required when starting an activity from a receiver context;
				// CLEAR_TOP reuses an existing zbMainActivity instead of stacking another.
				notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent contentItent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
				
				// recoverBuilder wraps the legacy Notification in a Builder so the title, text and
				// tap intent can be set before building.
				noty = Notification.Builder.recoverBuilder(context, noty).setContentTitle(title).setContentText(contentText).setContentIntent(contentItent).build();
				// Because the id is always 0, a new notification replaces any earlier one from
				// this receiver instead of stacking.
				nm.notify(0, noty);
			}
		}
    }

}
