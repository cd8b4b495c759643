/* Stand-in for the WeChat SDK (WeChat is another app; the served SDK has other packages): WeChat's reply. */
package com.tencent.mm.sdk.openapi;

public class BaseResp {

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_COMM = -1;
		int ERR_USER_CANCEL = -2;
		int ERR_SENT_FAILED = -3;
	}

	public int errCode;
	public String transaction;
}
