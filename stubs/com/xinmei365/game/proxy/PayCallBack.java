/* Stand-in for the channel pay SDK (served by no registry): receives a payment's result. */
package com.xinmei365.game.proxy;

public interface PayCallBack {

	void onSuccess(String orderId);

	void onFail(String reason);
}
