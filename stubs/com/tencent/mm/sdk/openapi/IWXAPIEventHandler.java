/* Stand-in for the WeChat SDK (WeChat is another app; the served SDK has other packages): receives WeChat's requests and replies. */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {

	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
