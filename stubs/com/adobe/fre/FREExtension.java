/* Stand-in for the Adobe AIR runtime: the entry point of a native extension, which AIR loads by class name. */
package com.adobe.fre;

public interface FREExtension {

	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
