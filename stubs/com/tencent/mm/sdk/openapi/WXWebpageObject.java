/* Stand-in for the WeChat SDK (WeChat is another app; the served SDK has other packages): a shared link. */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {

	public String webpageUrl;
}
