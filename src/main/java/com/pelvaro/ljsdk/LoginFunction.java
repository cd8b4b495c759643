/*
 * Starts a channel login through the game proxy with this function as user listener, then turns
 * the listener's callbacks into status events. A successful login is sent as a JSON string of the
 * user's fields; a failure passes the proxy's message, and logout sends an empty message.
 */
package com.pelvaro.ljsdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xinmei365.game.proxy.GameProxy;
import com.xinmei365.game.proxy.XMUser;
import com.xinmei365.game.proxy.XMUserListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFunction implements FREFunction, XMUserListener {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LJSDKExtension.log(">>>>>>>LoginFunction<<<<<<<<1");
		// The listener is set before login is called, so this instance receives that login's
		// outcome.
		GameProxy.getInstance().setUserListener(context.getActivity(), this);
		GameProxy.getInstance().login(context.getActivity(), LJSDKContext.FN_LOGIN);
		LJSDKExtension.log(">>>>>>>LoginFunction<<<<<<<<2");
		return null;
	}

	@Override
	public void onLoginSuccess(XMUser user, Object customParams) {
		JSONObject ret = new JSONObject();
		try {
			ret.put("username", user.getUsername());
			ret.put("userID", user.getUserID());
			ret.put("token", user.getToken());
			ret.put("channelID", user.getChannelID());
			ret.put("channelUserID", user.getChannelUserId());
			ret.put("productCode", user.getProdcutCode());
			// When the username is non-null, it is overwritten with the channel user ID; for
			// example "bob" with channel ID "c42" is sent as username "c42". Otherwise the first
			// put stands.
			if(user.getUsername() != null)
			{
				ret.put("username", user.getChannelUserId());
			}
		} catch (JSONException e) {
			// On a JSON error the partly filled object is still sent as a success event.
			e.printStackTrace();
		}
		LJSDKExtension.callback(LJSDKContext.LOGIN_SUCCESS, ret.toString());
	}

	@Override
	public void onLoginFailed(String msg, Object customParams) {
		LJSDKExtension.callback(LJSDKContext.LOGIN_FAIL, msg);
	}

	@Override
	public void onLogout(Object customParams) {
		LJSDKExtension.callback(LJSDKContext.LOGOUT, "");
	}

}
