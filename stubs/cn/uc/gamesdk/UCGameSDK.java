// Stand-in for UC's game SDK (a sign-in service, not part of this project): no UI, it answers from
// its own state.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;

import java.util.UUID;

public class UCGameSDK {
	/** The answer of the exit dialog: -703 plays on, -702 quits. Only a test's own call sets it. */
	public static int exitCode = -703;

	private static final UCGameSDK sdk = new UCGameSDK();

	/** The SDK is initialised for one activity: a new start of the game must init it again. */
	private Activity initialised;
	private String sid = "";
	private UCCallbackListener<String> logoutListener;
	public boolean floatButtonCreated;
	public boolean floatButtonShown;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	public void setOrientation(UCOrientation orientation) {
	}

	public void setLoginUISwitch(UCLoginFaceType faceType) {
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		logoutListener = listener;
	}

	public void initSDK(Activity activity, UCLogLevel logLevel, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		initialised = activity;
		listener.callback(0, "init");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		if (activity == null || activity != initialised) {
			listener.callback(-10, "not initialised");
			return;
		}
		// Unlike the real SDK, which shows a login screen, login here succeeds at once for the
		// initialised activity and uses a random UUID as the sid.
		sid = UUID.randomUUID().toString();
		listener.callback(0, "login");
	}

	public void login(Activity activity, UCCallbackListener<String> listener, IGameUserLogin gameUserLogin,
			String title) throws UCCallbackListenerNullException {
		login(activity, listener);
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		checkListener(logoutListener);
		if ("".equals(sid)) {
			logoutListener.callback(-11, "not logged in");
			return;
		}
		sid = "";
		logoutListener.callback(0, "logout");
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		listener.callback(initialised == null ? -10 : "".equals(sid) ? -11 : 0, "user center");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		checkListener(listener);
		if (activity == null) {
			throw new UCFloatButtonCreateException();
		}
		floatButtonCreated = true;
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) throws UCCallbackListenerNullException {
		floatButtonShown = floatButtonCreated && visible;
	}

	public void destoryFloatButton(Activity activity) {
		floatButtonCreated = false;
		floatButtonShown = false;
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		// Unlike the real SDK, exitSDK shows no exit dialog. It answers at once with the static
		// exitCode.
		listener.callback(exitCode, "exit");
	}

	private static void checkListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}
}
