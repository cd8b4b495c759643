/*
 * Names the wrapper's state-change callback type under its own interface, adding no members.
 */
package com.adobe.air;

public interface XMStateChangeCallBack  extends AndroidActivityWrapper.StateChangeCallback{

}
