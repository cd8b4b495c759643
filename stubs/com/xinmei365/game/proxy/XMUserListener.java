/* Stand-in for the channel sign-in SDK (served by no registry): receives login and logout results. */
package com.xinmei365.game.proxy;

public interface XMUserListener {

	void onLoginSuccess(XMUser user, Object customParams);

	void onLoginFailed(String reason, Object customParams);

	void onLogout(Object customParams);
}
