/*
 * Maps a Baidu payment result to the plugin's pay code and reports it, with the order's ext info,
 * to TcyPlugin.onChannelPayed.
 */
package com.ct108.sdk.baidu;

import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.ct108.plugin.TcyPlugin;

import java.util.Hashtable;

public class BaiduPayResponse implements IResponse<PayOrderInfo> {
	@Override
	public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
		int payResult = 2;
		// Code 0 becomes 1, -30 becomes 4, and every other code, -31 and -32 included, becomes 2.
		switch (resultCode) {
		case 0:
			payResult = 1;
			break;
		case -30:
			payResult = 4;
			break;
		case -31:
		case -32:
		default:
			payResult = 2;
			break;
		}
		Hashtable<String, String> data = new Hashtable<String, String>();
		// Without order info the table is sent empty.
		if(extraData != null){
			// The ext info set in BaiduSdkPlugin.OnPayOrder comes back under the same key it was
			// read from.
			data.put("res_client_ext_info", extraData.getExtInfo());
		}
		TcyPlugin.getInstance().onChannelPayed(payResult, resultDesc, data);
	}
}
