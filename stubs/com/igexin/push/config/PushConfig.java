/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): its configuration. */
package com.igexin.push.config;

public class PushConfig {

   public static final String TAG = "PushService";
}
