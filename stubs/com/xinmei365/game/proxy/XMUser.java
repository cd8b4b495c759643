/* Stand-in for the channel sign-in SDK (served by no registry): a signed-in user. */
package com.xinmei365.game.proxy;

public class XMUser {

	private final String username;
	private final String userID;
	private final String token;
	private final String channelID;
	private final String channelUserId;
	private final String productCode;

	/**
	 * Only login builds users here, with a random local token, not one issued by a channel server.
	 */
	XMUser(String username, String userID, String token, String channelID, String channelUserId,
			String productCode) {
		this.username = username;
		this.userID = userID;
		this.token = token;
		this.channelID = channelID;
		this.channelUserId = channelUserId;
		this.productCode = productCode;
	}

	public String getUsername() {
		return username;
	}

	public String getUserID() {
		return userID;
	}

	public String getToken() {
		return token;
	}

	public String getChannelID() {
		return channelID;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getProdcutCode() {
		return productCode;
	}
}
