/*
 * Bridges Java and the game's native library. Its native methods let Java push lifecycle, device,
 * channel, version, login, share and float-icon state into native code. EventHandler works in the
 * opposite direction, mapping integer event codes to actions on the running zbMainActivity.
 * Calling any native method before its library is loaded throws UnsatisfiedLinkError.
 */
package com.bririlia.sgcraft.uc;

import android.util.Log;

import com.bririlia.sgcraft.uc.Activity.zbMainActivity;

public class zbNativeHelper 
{
    private static String LOG_TAG = "zbNativeHelper";
    
    //=== public
    public static native void DoPause();
    public static native void DoResume();
    public static native void SetInitPhoneInfo(String imei, String imsi);
    public static native void FinishPackageUpgrade(int status);
    public static native void StartPackageUpdate();
    public static native void StopVideo();
    public static native void SetChannelName(String channelName);
    public static native void SetVersionName(String versionName);
    public static native void SetLoginState(boolean loginState);
    public static native void SetLoginUserData(String userID, String sid, String userName);
    public static native void ExitGame();
    public static native void SetShareResult(int share_result_code, int error_code);

    public static native void ShowFloatIcon(boolean isShow, int dir);

    //=== Event
    public static int NATIVE_EVENT_START_CHAECK_PACKAGE_UPDATE = 1001;
    public static int NATIVE_EVENT_USER_LOGIN                  = 1002;
    public static int NATIVE_EVENT_USER_PAY                    = 1003;
    public static int NATIVE_EVENT_EXIT_GAME                   = 1004;
    public static int NATIVE_EVENT_USER_DATA                   = 1005;
    public static int NATIVE_EVENT_UPDATA_RES                  = 1006;

    /**
     * Tests nEvent against each event code in turn and calls at most one method on
     * zbMainActivity.msInstance. That field must already be set, or the call throws
     * NullPointerException. Code 1003 and unknown codes do nothing.
     */
    public static void EventHandler(int nEvent, String param1, String param2)
    {
        Log.d(LOG_TAG, "nEvent: " + nEvent);
        Log.d(LOG_TAG, "param1: " + param1);
        Log.d(LOG_TAG, "param1: " + param2);

        if(nEvent == NATIVE_EVENT_START_CHAECK_PACKAGE_UPDATE) {

            zbMainActivity.msInstance.startPackageUpdate();
        }
        else if(nEvent == NATIVE_EVENT_USER_LOGIN) {

            zbMainActivity.msInstance.ucSdkLogin();
        }
        else if(nEvent == NATIVE_EVENT_USER_PAY) {
            // payment requests are ignored here
        }
        else if(nEvent == NATIVE_EVENT_EXIT_GAME) {

            zbMainActivity.msInstance.exitGame();
        }
        else if(nEvent == NATIVE_EVENT_USER_DATA) {
            // Only event 1005 uses the parameters, passing param1 and param2 to enterGame
            // unchanged.
            zbMainActivity.msInstance.enterGame(param1, param2);
        }
        else if(nEvent == NATIVE_EVENT_UPDATA_RES) {
            zbMainActivity.msInstance.updateRes();
        }
    }
    
}
