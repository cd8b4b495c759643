/* Stand-in for the WeChat SDK (WeChat is another app; the served SDK has other packages): a shared message; its media is a WXWebpageObject or a WXImageObject. */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

	public String title;
	public String description;
	public byte[] thumbData;
	public Object mediaObject;
}
