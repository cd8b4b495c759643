/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): its cipher, which is the RC4 cipher that the project holds as RC4. */
package com.igexin.base.core.crypto;

import com.igexin.a.a.a.RC4;

public class CryptoUtils {

   public static byte[] encrypt(byte[] data, String key) {
      return RC4.encrypt(data, key);
   }

   public static byte[] decrypt(byte[] data, String key) {
      return RC4.decrypt(data, key);
   }
}
