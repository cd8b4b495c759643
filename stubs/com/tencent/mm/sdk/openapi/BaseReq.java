/* Stand-in for the WeChat SDK (WeChat is another app; the served SDK has other packages): a request to WeChat. */
package com.tencent.mm.sdk.openapi;

public class BaseReq {

	public String transaction;
}
