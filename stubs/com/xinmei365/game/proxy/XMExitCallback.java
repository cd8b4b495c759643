/* Stand-in for the channel SDK (served by no registry): answers an exit request. */
package com.xinmei365.game.proxy;

public interface XMExitCallback {

	void onExit();

	void onNo3rdExiterProvide();
}
