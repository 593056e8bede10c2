/*
 * Bridges the plugin protocol to the Baidu game SDK: the start activity initialises BDGameSDK and
 * then switches to the game activity, while the game activity registers the user center callback
 * and Baidu's account-change and session listeners. A login asked for before initialisation
 * finishes is remembered and replayed by the init callback. Payment, logout, session token and
 * user id go straight to BDGameSDK, while the user name and profile dialogs come from
 * Ct108UserSdk.
 */
package com.ct108.sdk.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.bdgame.sdk.obf.a;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.ct108.plugin.ConfigInfo;
import com.ct108.plugin.PluginProtocol;
import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.plugin.callback.LogoutCallback;
import com.ct108.sdk.usercenter.Ct108UserSdk;

import java.util.Hashtable;

public class BaiduSdkPlugin extends PluginProtocol {
	/**
	 * Set only by a successful BDGameSDK.init callback; login waits on it.
	 */
	public boolean isInited = false;
	/**
	 * Set by login(), so a login asked for during init runs once init succeeds.
	 */
	public boolean isTriedLogin = false;

	@Override
	public void InitInActivity(final Context context, ConfigInfo cf) {
		// UserSdkCallback turns user center results into listener codes.
		Ct108UserSdk.init(new UserSdkCallback());

		try {
			BDGameSDK.getAnnouncementInfo((Activity) context);
		} catch (Exception e) {
		}

		// Account changes from the suspend window report through the same handler as a normal
		// login.
		BDGameSDK.setSuspendWindowChangeAccountListener(new BaiduLoginResponse());

		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				Log.d("BDSDK", "setSessionInvalidListener");
				// Code 0 here starts a fresh login, which still waits for init if it has not
				// finished.
				if (resultCode == 0) {
					login();
				}
			}

		});
	}

	@Override
	public void InitInStartActivity(final Activity context, ConfigInfo cf) {
		Log.d("BDSDK", "is in BD init startActivity");
		BDGameSDKSetting setting = new BDGameSDKSetting();

		// The app id must be a decimal integer string or parseInt throws before init starts.
		setting.setAppID(Integer.parseInt(cf.getAppId()));
		setting.setAppKey(cf.getAppkey());
		setting.setDomain(BDGameSDKSetting.Domain.RELEASE);

		setting.setOrientation(getOrientation(context));

		BDGameSDK.init(context, setting, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				switch (resultCode) {
				case 0:
					Log.d("BDSDK", "BDGameSDK init success");
					// BDLogin runs before isInited is set, so a pending login runs once here and
					// later login() calls go straight through.
					if (isTriedLogin) {
						BDLogin();
					}
					isInited = true;
					TcyPluginWrapper.SwitchToGameActivity(context);
					break;

				default:
					Log.d("BDSDK", "BDGameSDK init failed");
					// On failure a long toast is shown and the app stays on the start activity.
					Toast.makeText(context.getApplicationContext(), "启动失败",
							Toast.LENGTH_LONG).show();
					break;
				}
			}
		});
	}

	private static BDGameSDKSetting.Orientation getOrientation(Context context) {
		// A stored value of 1 gives portrait; 0, the default when unset, and any other value give
		// landscape.
		int orientation = PreferenceHelper.getIntValue(context,
				"ORIENTATION", 0);
		BDGameSDKSetting.Orientation sdkOrientation = BDGameSDKSetting.Orientation.LANDSCAPE;
		switch (orientation) {
		case 1:
			sdkOrientation = BDGameSDKSetting.Orientation.PORTRAIT;
			break;
		default:
			sdkOrientation = BDGameSDKSetting.Orientation.LANDSCAPE;
			break;
		}

		return sdkOrientation;
	}

	@Override
	public boolean isLogined() {
		return BDGameSDK.isLogined();
	}

	@Override
	public void login() {
		// Before init this only records the request; the init callback performs it.
		isTriedLogin = true;
		if (isInited)
			BDLogin();
	}

	public void BDLogin() {
		BDGameSDK.login(new BaiduLoginResponse());
	}

	@Override
	public void logout() {
		BDGameSDK.logout();
	}

	@Override
	public void accountSwitch() {
		try {
			Context context = TcyPluginWrapper.getTopContext();
			// If this call throws, the plugin falls back to a plain login.
			a.a(context, 1, new BaiduLoginResponse());
		} catch (Exception e) {
			Log.d("BDSKD", "accountSwitch");
			login();
		}
	}

	@Override
	public void moreGame() {
	}

	@Override
	public String getSessionID() {
		return BDGameSDK.getLoginAccessToken();
	}

	@Override
	public boolean isMusicEnabled() {
		return true;
	}

	@Override
	public void OnPayOrder(Hashtable<String, String> info) {
		String cpOrderId = info.get("order_no");
		String goodsName = info.get("res_client_product_name");
		String totalAmount = info.get("total_price_cent");
		int ratio = 1;
		String extInfo = info.get("res_client_ext_info");

		// A missing or empty price becomes 0 cents; other non-numeric text makes parseLong throw.
		if (TextUtils.isEmpty(totalAmount))
			totalAmount = "0";

		PayOrderInfo payOrderInfo = new PayOrderInfo();
		payOrderInfo.setCooperatorOrderSerial(cpOrderId);
		payOrderInfo.setProductName(goodsName);
		payOrderInfo.setTotalPriceCent(Long.parseLong(totalAmount));
		// Ratio is fixed at 1.
		payOrderInfo.setRatio(ratio);
		// BaiduPayResponse returns this ext info under the same key.
		payOrderInfo.setExtInfo(extInfo);

		BDGameSDK.pay(payOrderInfo, null, new BaiduPayResponse());
	}

	@Override
	public void destroy() {
		Log.d("BDSDK", "destroy");
	}

	@Override
	public String getUserId() {
		return BDGameSDK.getLoginUid();
	}

	@Override
	public String getUserName() {
		return Ct108UserSdk.GetUserName();
	}

	@Override
	public void waitingForExit(final LogoutCallback callback) {
		Log.i("BDSDK", "waitingForExit");
		
		try {
			Context context = TcyPluginWrapper.getTopContext();
			// callback.onConfirm runs only from Baidu's exit listener, not when this call returns.
			BDGameSDK.gameExit(context, new OnGameExitListener() {

				@Override
				public void onGameExit() {
					callback.onConfirm();
				}
			});
		} catch (Exception e) {
		}
		
	}

	@Override
	public void modifyName() {
		Ct108UserSdk.ShowModifyNameDialog();
		
	}
	@Override
	public void enterPlatform() {
		Ct108UserSdk.ShowUserCenter();
		
	}
	@Override
	public void modifyPassword() {
		Ct108UserSdk.ShowModifyPasswordDialog();
		
	}
	@Override
	public void modifySex() {
		Ct108UserSdk.ShowModifySexDialog();
		
	}
	@Override
	public void bindunbindPhone() {
		Ct108UserSdk.ShowBindUnbindPhoneDialog();
		
	}
	@Override
	public void unbindPhone() {
		Ct108UserSdk.ShowUnbindPhoneDialog();
		
	}
}
