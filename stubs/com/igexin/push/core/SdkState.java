/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): the push runtime's state, which RuntimeStore saves and loads. */
package com.igexin.push.core;

public class SdkState {

   public static String cryptoKey;
   public static String idFilePath;
   public static String tokenFilePath;
   public static String filePrefix;
   public static String fileSuffix;
   public static String deviceId;

   public static long totalTraffic;
   public static String totalTrafficDigest;
   public static String savedToken;
   public static String installId;
   public static boolean optionEnabled = true;
   public static long lastLoginTime;
   public static long lastConnectTime;
   public static long jobCount;
   public static long lastCheckTime;
   public static long secondCount;
   public static long totalCount;
   public static long notifyCount;
   public static long offsetCount;
   public static String appId;
   public static String randomKey;
   public static boolean enabled = true;
   public static long retryCount;

   public static void setTotalTraffic(long traffic) {
      totalTraffic = traffic;
   }
}
