/*
 * Names the wrapper's activity-result callback type under its own interface, adding no members.
 */
package com.adobe.air;

public interface XMActivityResultCallBack extends AndroidActivityWrapper.ActivityResultCallback{

}
