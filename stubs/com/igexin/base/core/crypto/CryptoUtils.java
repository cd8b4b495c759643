/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): its cipher, which is the RC4 cipher that the project holds as a_2. */
package com.igexin.base.core.crypto;

import com.igexin.a.a.a.a_2;

public class CryptoUtils {

   public static byte[] encrypt(byte[] data, String key) {
      return a_2.a(data, key);
   }

   public static byte[] decrypt(byte[] data, String key) {
      return a_2.b(data, key);
   }
}
