/*
 * Receives user center results, registered by BaiduSdkPlugin through Ct108UserSdk.init, and turns
 * each action id and result into a listener code sent with the message to TcyListenerWrapper. On
 * success, actions 1, 3, 4, 5 and 6 first store the current user id, name and token in TcyPlugin;
 * action ids not listed are ignored.
 */
package com.ct108.sdk.baidu;

import android.util.Log;

import com.ct108.plugin.TcyListenerWrapper;
import com.ct108.plugin.TcyPlugin;
import com.ct108.sdk.usercenter.ActionCallback;
import com.ct108.sdk.usercenter.Ct108UserSdk;
import com.ct108.sdk.usercenter.UserData;

public class UserSdkCallback  implements ActionCallback {

    @Override
    public void onCompleted(int ActionID, int result, String msg) {

        switch (ActionID) {
        case 1:
            Log.d("BDSDK", "UserSdkCallback:"+result);
            // Success reports 1, failure 2.
            if (result == 0) {
            	String token = UserData.getInstance().getToken();
				// third-party accounts carry their own token
				if( UserData.getInstance().getUserType() == 64 ){
        			token = UserData.getInstance().getThirdUserToken();
				}
            	// GetUserId must return a decimal integer string, or parseInt throws and no
            	// listener code is sent.
            	TcyPlugin.getInstance().setUserInfo(Integer.parseInt(Ct108UserSdk.GetUserId()), 
            			Ct108UserSdk.GetUserName(), token);
            	TcyListenerWrapper.getInstance().onCallback(1, msg, null);
            }else {
            	TcyListenerWrapper.getInstance().onCallback(2, msg, null);
            }
            break;
        case 2:
            // Action 2 stores no user info and reports 20 or 21.
            if (result == 0) {
            	TcyListenerWrapper.getInstance().onCallback(20, msg, null);
            }
            else {
            	TcyListenerWrapper.getInstance().onCallback(21, msg, null);
            }
            break;
        case 3:
            // Same token choice as action 1, reported as 18 on success and 19 on failure.
            if (result == 0) {
            	
            	String token = UserData.getInstance().getToken();
				if( UserData.getInstance().getUserType() == 64 ){
        			token = UserData.getInstance().getThirdUserToken();
				}
            	TcyPlugin.getInstance().setUserInfo(Integer.parseInt(Ct108UserSdk.GetUserId()), 
            			Ct108UserSdk.GetUserName(), token);
            	TcyListenerWrapper.getInstance().onCallback(18, msg, null);
            }
            else {
            	TcyListenerWrapper.getInstance().onCallback(19, msg, null);
            }
            break;
        case 4:
            // Actions 4, 5 and 6 all report 22 or 23 and store the regular token, even for user
            // type 64.
            if (result == 0) {
            	TcyPlugin.getInstance().setUserInfo(Integer.parseInt(Ct108UserSdk.GetUserId()), 
            			Ct108UserSdk.GetUserName(), UserData.getInstance().getToken());
            	TcyListenerWrapper.getInstance().onCallback(22, msg, null);
            }
            else {
            	TcyListenerWrapper.getInstance().onCallback(23, msg, null);
            }
            break;
        case 5:
            if (result == 0) {
            	TcyPlugin.getInstance().setUserInfo(Integer.parseInt(Ct108UserSdk.GetUserId()), 
            			Ct108UserSdk.GetUserName(), UserData.getInstance().getToken());
            	TcyListenerWrapper.getInstance().onCallback(22, msg, null);
            }
            else {
            	TcyListenerWrapper.getInstance().onCallback(23, msg, null);
            }
            break;
        case 6:
            if (result == 0) {
            	TcyPlugin.getInstance().setUserInfo(Integer.parseInt(Ct108UserSdk.GetUserId()), 
            			Ct108UserSdk.GetUserName(), UserData.getInstance().getToken());
            	TcyListenerWrapper.getInstance().onCallback(22, msg, null);
            }
            else {
            	TcyListenerWrapper.getInstance().onCallback(23, msg, null);
            }
            break;
        case 10:
        	// Action 10 stores nothing and reports 24 or 25.
        	if (result == 0) {
        		TcyListenerWrapper.getInstance().onCallback(24, msg, null);
        	}else{
        		TcyListenerWrapper.getInstance().onCallback(25, msg, null);
        	}
        	break;
            
        default:
            break;
        }
    }
    
}
