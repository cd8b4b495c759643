/* Stand-in for the WeChat SDK (WeChat is another app; the served SDK has other packages): an image shared by its file path. */
package com.tencent.mm.sdk.openapi;

public class WXImageObject {

	public String imagePath;
}
