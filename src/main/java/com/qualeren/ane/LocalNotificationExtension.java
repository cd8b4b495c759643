/*
 * Extension entry that returns a new LocalNotificationManager for every context type; initialize
 * and dispose do nothing.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class LocalNotificationExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new LocalNotificationManager();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {
	}

}
