/*
 * Hosts the Cocos2d-x game in an activity and connects it to the UC game SDK and to a stats
 * endpoint. onCreate loads the native library before the base setup, stores the instance in a
 * static field that the SDK callbacks and helpers read back, and adds a full-screen layer for web
 * pages. It also starts a local push service, which onStart stops and onStop starts again. A
 * successful SDK init opens login, and login or logout results update zbNativeHelper and may run
 * init or login again. One-time events are flagged in Cocos2dxPrefsFile and reported by
 * postUserGameData on a background thread.
 */
package com.bririlia.sgcraft.uc.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;

import com.bririlia.sgcraft.uc.http.HttpRequest;
import com.bririlia.sgcraft.uc.widgets.zbWebViewLayout;
import com.bririlia.sgcraft.uc.zbNativeHelper;

import java.io.File;
import java.util.Date;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLocalStorage;

public class zbMainActivity extends Cocos2dxActivity {
	/**
	 * Set in onCreate after super.onCreate and null before that, so getInstance and the SDK
	 * helpers that call it must only run after onCreate.
	 */
	public static zbMainActivity msInstance = null;
	public static zbMainActivity getInstance(){return msInstance;}
	public static String Tag = zbMainActivity.class.getSimpleName();
	public static Cocos2dxLocalStorage localDb = null;
	/**
	 * Both IDs are set by enterGame; the area ID is later read from a worker thread by
	 * enterGamePostData.
	 */
	public String mGameAreaID;
	public String mGameUserID;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 游戏屏幕常亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Runs before super.onCreate so the native library is already loaded when the Cocos2d-x
		// base class does its setup.
		loadNativeLib();
		super.onCreate(savedInstanceState);
		msInstance = this;
		// Must follow super.onCreate, because the web layer is added on top of the content the
		// base class has already set.
		doInit();

		//启动本地推送服务
		Intent mIntent = new Intent("com.sgcraft.ACTION_ZBLocalSendService");
		// Naming the package makes the intent explicit; since Android 5.0, starting a service from
		// an implicit intent throws.
		mIntent.setPackage(getPackageName());
		startService(mIntent);
		
		zbNativeHelper.SetChannelName("Android100041");

		//发送激活数据
		activeGame();
	}
	
	
	private void doInit()
	{
		// Container for the pages opened by openWebview, kept for the activity's lifetime;
		// openWebview and removeWebView add and remove children here.
		mWebLayout = new FrameLayout(this);
		// addContentView layers this view above the GL surface instead of replacing it, so web
		// pages overlay the game.
		addContentView(mWebLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		// The base activity renders into the surface returned here.
		return new LuaGLSurfaceView(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The float button removal is posted to the UI thread, so it runs after this method
		// returns.
		ucSdkDestoryFloatButton();
		super.onDestroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		//停止本地推送服务
		Intent mIntent = new Intent("com.sgcraft.ACTION_ZBLocalSendService");
		mIntent.setPackage(getPackageName());
		// The push service runs only while the activity is not started; onStop starts it again.
		stopService(mIntent);
		
		//写入当前app版本号
        try{
            // Writes the app version strings into the same preferences file the activity uses for
            // its one-time flags; commit writes synchronously, and any failure is ignored.
            SharedPreferences prefs = getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("zb_app_version", "24" );
			editor.putString("zb_app_versionname", "1.24" );
            editor.commit();
        }catch (Exception e){
        }

	}
	
	@Override
	protected void onStop() {
    	//启动本地推送服务
		Intent mIntent = new Intent("com.sgcraft.ACTION_ZBLocalSendService");
		mIntent.setPackage(getPackageName());
		startService(mIntent);
		
		super.onStop();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first DOWN of a back press opens the SDK exit flow; repeats and UP events are
		// ignored, and every event still reaches the base class.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN&& event.getRepeatCount() == 0) {
				exitGame();
			}
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
			
		}
		
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	// ///////////////////////////////////////////////////
	// /////////// NATIVE CPP /////////////////////////////
	// ///////////////////////////////////////////////////

	// 优先加载补丁目录中的so，否则加载安装包自带的
	private void loadNativeLib() {
		Log.d("nativeLib: ", "beigin load");
		// A patched library under the app's files directory in autopatch/res takes priority over
		// the one bundled in the package.
		File sgraftNative = new File(this.getFilesDir().getAbsolutePath()+ "/autopatch/res/libsgcraft.so");
		Log.d("nativeLib: ", "path = " + sgraftNative.getAbsolutePath());
		if (sgraftNative.exists()) {
			Log.d("nativeLib: ", "file: exist");
			// System.load needs an absolute path, whereas loadLibrary maps "sgcraft" to
			// libsgcraft.so in the app's native library directory.
			System.load(sgraftNative.getAbsolutePath());
		} else {
			Log.d("nativeLib: ", "file: not exist");
			System.loadLibrary("sgcraft");
			
		}

	}

	// 检查网络
	public void checkNetwork() {
		// Starts SDK init; when init reports code 0, its callback opens the login UI.
		ucSdkInit();
	}

	//////////////UC-SDK///////////////

	// 登录
	public void ucSdkLogin() {
		// Login is posted to the UI thread because this method can be called from the game thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					/** 是否启用游戏账号登录功能 */
					boolean gameAccountEnable = false;
					/** 设置游戏自己的账号登录标题 */
					String gameAccountTitle = "AccountTitle";

					/** 定义登录回调 */
					UCCallbackListener<String> callback = new UCCallbackListener<String>() {

						// Code 0 reads the session id, shows the float button, and passes the same
						// id as all three user fields; code -10 runs init again, which leads back
						// to login; code -600 (login UI closed) sets the login state from whether
						// an id exists.
						@Override
						public void callback(int code, String msg) {
							// 登录结果会有回调通知
							Log.e("UCGameSDK", "UCGameSdk\u9427\u8bf2\u7d8d\u93ba\u30e5\u5f5b\u6769\u65bf\u6d16\u93c1\u7248\u5d41:code=" + code + ",msg="+ msg);

							// 登录成功
							if (code == 0) {
								String strId = UCGameSDK.defaultSDK().getSid();
								ucSdkCreateFloatButton();
								ucSdkShowFloatButton();
		
								// The login state is true only when the session id is non-empty.
								zbNativeHelper.SetLoginState(!"".equals(strId));
								zbNativeHelper.SetLoginUserData(strId, strId, strId);
								Log.d("uccode", "SUCCESS");
							}
							// 未初始化
							if (code == -10) {
								zbNativeHelper.SetLoginState(false);
								ucSdkInit();
								Log.d("uccode", "NO_INIT ucSdkInit = ");
							}
							// 退出登录界面
							if (code == -600) {
								String strId = UCGameSDK.defaultSDK().getSid();
								zbNativeHelper.SetLoginState(!"".equals(strId));
								
								Log.d("uccode", "LOGIN_EXIT");
							}
						}
					};

					// gameAccountEnable is a local false here, so the widget login in the else
					// branch is the call that runs.
					if (gameAccountEnable) {
						IGameUserLogin accountLogin = new IGameUserLogin() {
							/** 账号密码验证接口 */
							@Override
							public GameUserLoginResult process(String userName,
									String passWord) {
								GameUserLoginResult galr = new GameUserLoginResult();
								String sid = verifyGameUser(userName, passWord);
								Log.d("uccode", "verifyGameUser");
								// A null or empty id maps to result -201 with an empty sid; any
								// other id maps to 0 and is passed on as the sid.
								if (sid == null || sid == "" || sid.length() <= 0) {
									// 账号密码验证失败
									galr.setLoginResult(-201);
									galr.setSid("");
									zbNativeHelper.SetLoginState(false);
								} else {
									// 账号密码验证成功
									galr.setLoginResult(0);
									galr.setSid(sid);
									zbNativeHelper.SetLoginState(true);
								}
								return galr;
							}
						};
						UCGameSDK.defaultSDK().login(getInstance(), callback,accountLogin, gameAccountTitle);
					} else {
						/* 启动游戏的界面登录方式 */
						UCGameSDK.defaultSDK().login(getInstance(), callback);
					}

				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/** 游戏账号登录的验证逻辑，此处仅供参考 */
	private String verifyGameUser(String userName,
			String passWord) {
		// Only a pair whose user name equals its password gets a fixed non-empty id; any other
		// pair returns the empty string, which process treats as a failed check.
		if (userName.equals(passWord)) {
			return "00000000-0000-0000-0000-000000000000";
		} else {
			return "";
		}
	}

	//初始化
	private void ucSdkInit() {
		try {
			// 登出通知回调
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {

				@Override
				public void callback(int statuscode, String msg) {
					String loginfo = "UCGameSDK" + msg + statuscode;
					Log.e("UCGameSDK",loginfo);

					if(statuscode == -10){
						zbNativeHelper.SetLoginState(false);
						// 没有初始化，进行初始化
						ucSdkInit();
					}
	
					if(statuscode == -11){
						zbNativeHelper.SetLoginState(false);
						ucSdkLogin();
					}
					
					if (statuscode == 0) {
						ucSdkDestoryFloatButton();
						ucSdkLogin();
					}
					
					if (statuscode == -2) {
						ucSdkLogout();
						zbNativeHelper.SetLoginState(false);
					}
				}
			});
		} catch (UCCallbackListenerNullException e1) {
		}
		
		try {
			// Orientation and login UI style are set on the SDK before initSDK runs.
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(0);
			gpi.setGameId(0);
			gpi.setFeatureSwitch(new FeatureSwitch(true, false));
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);  
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

			// Uses the DEBUG log level. Only code 0 moves on to login; other codes are just
			// logged.
			UCGameSDK.defaultSDK().initSDK(zbMainActivity.getInstance(),UCLogLevel.DEBUG, false, gpi, new UCCallbackListener<String>() {

				@Override
				public void callback(int code, String msg) {
					Log.e("UCGameSDK","UCGameSDK\u9352\u6fc6\ue750\u9356\u6828\u5e34\u9359\uff48\u7e51\u9365\u70b4\u669f\u93b9\ufffd msg:" + msg + ",code:" + code + ",debug:true\n");
					switch (code) {
						case 0:{// 初始化成功
							dispalyGameLoginUI();
							break;
						}
					}
				}
			});

		} catch (UCCallbackListenerNullException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//显示游戏登录界面
	private void dispalyGameLoginUI(){
		ucSdkLogin();
	}

	//退出游戏
	private void ucSdkExit() {
		// Shows the SDK's exit dialog. -703 keeps playing and does nothing; -702 removes the float
		// button, starts the push service and ends the process.
		UCGameSDK.defaultSDK().exitSDK(zbMainActivity.getInstance(),  new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				
				if (-703 == code) {
					// 继续游戏
				} else if (-702 == code) {
					// 退出游戏
					ucSdkDestoryFloatButton();

					Intent mIntent = new Intent("com.sgcraft.ACTION_ZBLocalSendService");
					mIntent.setPackage(getPackageName());
					// Started here because System.exit ends the process without onStop, which
					// would otherwise start the service.
					startService(mIntent);
					
					System.exit(0);
				}
			}
		});

	}
	
	private void ucSdkLogout() {
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
		}
	}
	
	//创建悬浮按钮
	private void ucSdkCreateFloatButton() {
		// Goes through the static instance so it works from SDK callbacks; creation errors are
		// only printed.
		zbMainActivity.getInstance().runOnUiThread(new Runnable() {
			public void run() {
				try {
						UCGameSDK.defaultSDK().createFloatButton(zbMainActivity.getInstance(),new UCCallbackListener<String>() {
									@Override
									public void callback(int statuscode,String data) {
										Log.d("SelectServerActivity`floatButton Callback","statusCode == " + statuscode + "  data == " + data);
									}
						});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});

	}
	
	//显示悬浮按钮
	private void ucSdkShowFloatButton() {
		zbMainActivity.getInstance().runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSDK.defaultSDK().showFloatButton(zbMainActivity.getInstance(), 100, 50,true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});

	}

	//销毁悬浮按钮
	private void ucSdkDestoryFloatButton() {
		zbMainActivity.getInstance().runOnUiThread(new Runnable() {
			public void run() {
				// Called from onDestroy and on logout notice 0; it is posted to the UI thread like
				// the other float button calls.
				UCGameSDK.defaultSDK().destoryFloatButton(zbMainActivity.getInstance());
			}
		});

	}
	
	//进入玩家中心
	private void ucSdkEnterUserCenter() {
		try{
			// Code -11 (not logged in) opens login and -10 (not initialised) runs init; other
			// codes are ignored, and any exception is printed.
			UCGameSDK.defaultSDK().enterUserCenter(getApplicationContext(),
					new UCCallbackListener<String>() {
		
						@Override
						public void callback(int statuscode, String data) {
							switch (statuscode) {
							case -11:// 您尚未登录
								ucSdkLogin();
								break;
							case -10:// 您尚未初始化游戏SDK
								ucSdkInit();
								break;
							}
						}
			});
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	


	/**
	 * Only runs SDK init on the UI thread, the same path checkNetwork takes.
	 */
	public void startPackageUpdate()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				ucSdkInit();
			}
		});
	}

	public void openWebview(String strUrl)
	{
			Log.d("open web view:",strUrl);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Any page still attached is torn down first, so at most one web view sits in the
				// web layer.
				if (mWebviewLayout != null && mWebviewLayout.getParent() != null) {
					removeWebView();
				}
				mWebviewLayout = new zbWebViewLayout(msInstance);
				mWebLayout.addView(mWebviewLayout);
			
				mWebviewLayout.mWebview.setBackgroundColor(Color.TRANSPARENT);
    			mWebviewLayout.mWebview.getSettings().setJavaScriptEnabled(true); 
    			mWebviewLayout.mWebview.getSettings().setSupportZoom(true);
    			mWebviewLayout.mWebview.getSettings().setBuiltInZoomControls(true);

				mWebviewLayout.mWebview.loadUrl(strUrl);
				WebSettings webSettings = mWebviewLayout.mWebview.getSettings();
				webSettings.setUseWideViewPort(true);
				webSettings.setLoadWithOverviewMode(true);

				mWebviewLayout.mWebview.setWebViewClient(new WebViewClient(){
					// Every URL returns true. URLs without "tel:" are reloaded in the same view,
					// while those containing it are dropped.
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// 拨号链接不在页面内打开
	    				if (url.indexOf("tel:") < 0) {  
	        				view.loadUrl(url); 
	    				} 
						return true;
					}
				}); 
	             
				// The layout's close control removes and destroys the page.
				mWebviewLayout.mExit.setOnClickListener(new View.OnClickListener() {
	             public void onClick(View v) {
	            	 removeWebView();
				 }
				});
			}
		});

	}
	
public void removeWebView(){

        // Must run on the UI thread after openWebview has created mWebviewLayout; the web view is
        // destroyed after it is detached from the layer.
        mWebLayout.removeView(mWebviewLayout);
        mWebviewLayout.destroyDrawingCache();
        mWebviewLayout.mWebview.destroy();
}
/**
 * Replaced on each openWebview call; it still points at the last page after removeWebView.
 */
public zbWebViewLayout mWebviewLayout;

@SuppressWarnings("deprecation")
public void exitActivity(){
	 // Confirming leads to exitGame and the SDK's own exit dialog, so the user is asked twice; the
	 // cancel button has no listener and just closes this dialog.
	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	 builder.setTitle("提示");
	 builder.setMessage("确定要退出游戏吗？");
	 builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
		 @Override
		 public void onClick(DialogInterface dialog, int which) {
			 exitGame();
		 }
	  });

		 builder.setNegativeButton("取消", null);
		 Dialog noticeDialog = builder.create();
		 noticeDialog.show();
	}
	
	
	public void exitGame()
	{
		ucSdkExit();
	}
	
	public void loginGame()
	{
	}
	
	public void activeGame()
	{
			//发送激活数据
			try{
		        // The flag is committed before the thread starts, so later launches skip the post
		        // even if that post fails.
		        SharedPreferences p = getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);  
		        String dataNum = p.getString("activeGamefirst", null);
		        if(dataNum == null)
		        {
		            SharedPreferences.Editor pEdit = p.edit();
		            pEdit.putString("activeGamefirst","1" );
		            pEdit.commit();
		            
		            new Thread(activieUserPostData).start();
		        }
			}catch (Exception e){
	        }
	}
	
	public void updateRes()
	{
			//发送更新资源数据
			try{
		        // Uses the same once-only pattern as activeGame, with its own flag key.
		        SharedPreferences p = getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);  
		        String dataNum = p.getString("updateResfirst", null);
		        if(dataNum == null)
		        {
		            SharedPreferences.Editor pEdit = p.edit();
		            pEdit.putString("updateResfirst","1" );
		            pEdit.commit();
		            
		            new Thread(updateResPostData).start();
		        }
			}catch (Exception e){
	        }	
	}
	
	public void enterGame(String strAreaId, String strUserId)
	{
		// Stored before the thread starts, because enterGamePostData reads mGameAreaID when it
		// runs.
		mGameAreaID = strAreaId;
		mGameUserID = strUserId;
		
		//发送进入游戏数据
		try{
	        SharedPreferences p = getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);  
	        // Only the first call ever posts; later calls still update the stored IDs.
	        String dataNum = p.getString("enterGamefirst", null);
	        if(dataNum == null)
	        {
	            SharedPreferences.Editor pEdit = p.edit();
	            pEdit.putString("enterGamefirst","1" );
	            pEdit.commit();
	            
	            new Thread(enterGamePostData).start();
	        }
		}catch (Exception e){
        }       	        	
	}
	
	public FrameLayout mWebLayout;
    public LinearLayout mTopLayout;
    public WebView mWebView;
    public int mFrameWidth;
    public int mFrameHeight;
    public ImageView mImageView;
    
    
    CountDownTimer mCounter = null;
    /**
     * These runnables run on new threads because postUserGameData blocks on network I/O.
     */
    Runnable activieUserPostData = new Runnable(){
    	@Override
    	public void run() {
    			//激活数据
    			postUserGameData("activition", "0");
    	}		
    };
    
    Runnable updateResPostData = new Runnable(){
    	@Override
    	public void run() {
    			//更新资源数据
    			postUserGameData("updateres", "0");
    	}			
    };
    
    Runnable enterGamePostData = new Runnable(){
    	@Override
    	public void run() {
    			//进入游戏数据
    			postUserGameData("enterGame", mGameAreaID);
    	}			
    };
    //上报统计数据：参数按顺序拼接后做 md5 签名，以 POST 发送
    //func 上报的键值
    public void postUserGameData(String func, String areaID)
    {
    	Date date=new Date();        		   
    	// getDeviceId needs the phone-state permission and throws SecurityException without it; ""
    	// + turns a null result into "null".
    	TelephonyManager tm = (TelephonyManager) this.getBaseContext()  
                .getSystemService(Context.TELEPHONY_SERVICE);  
    	String tmDevice = "" + tm.getDeviceId();    	
    	//必选
        String strAppId = "YOUR_APP_ID";			//平台APPID 必选
        String strArea = areaID;					//区id 选项 必选
        String strDevice = "" + android.os.Build.MODEL;	//设备型号 选项 必选
        String strDeviceUUID = tmDevice;	//设备标识 选项 必选
        String strDkey = func;	//键值 选项 必选
        String strDtype = "1";	//选项 1、默认 必选
        String strDvalue = "0";	//选项 1、默认 必选
        String strFrom = "100041";					//平台标识 必选
        String strFun = "PostData";					//接口 必选
        String strOs = "Android";					//操作系统 Android或者ios 必选
        String strOsvers = "" + android.os.Build.VERSION.SDK_INT;	//操作系统版本 必选
        // Milliseconds divided by 1000 gives seconds, e.g. 1700000000123 becomes "1700000000".
        String strTime = "" + date.getTime()/1000;	//时间戳10位整型 必选
        String strTsecret = "YOUR_APP_SECRET";		//平台Token 必选
        // The signature input joins the values in this fixed order with no separators and appends
        // the secret; the secret itself is never sent.
        String paramOrie = strAppId + strArea + strDevice + strDeviceUUID + strDkey + strDtype + strDvalue + strFrom + strFun + strOs  + strOsvers + strTime + strTsecret;
        String paramDes = "";
		try {
			// The MD5 hex is lowercased. A failure is rethrown unchecked, which ends the worker
			// thread before any request is sent.
			paramDes = HttpRequest.getMD5Str(paramOrie).toLowerCase();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        
        // Sends the same values in the same order as the signature input, with sign in place of
        // the secret; values are appended as they are.
        String sendData = "appid=" + strAppId + "&" + 
        		"area=" + strArea + "&" + 
        		"device=" + strDevice + "&" + 
        		"deviceUUID=" + strDeviceUUID + "&" + 
        		"dkey=" + strDkey + "&" + 
        		"dtype=" + strDtype + "&" + 
        		"dvalue=" + strDvalue + "&" + 
        		"from=" + strFrom + "&" + 
        		"fun=" + strFun + "&" + 
        		"os=" + strOs + "&" + 
        		"osvers=" + strOsvers + "&" +
        		"time=" + strTime + "&" +
        		"sign=" + paramDes;

        //发送 POST 请求
        Log.d("info1", android.os.Build.MODEL + " sss:" + strDkey) ;
        
        // A blocking POST on the calling thread; the response is only printed.
        String sr=HttpRequest.sendPost("http://api.game.example/OAuth1/Game/PostData", sendData);
        System.out.println(sr);
    }

}
