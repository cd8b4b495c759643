/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): encrypts with the runtime's crypto key. */
package com.igexin.push.util;

import com.igexin.base.core.crypto.CryptoUtils;
import com.igexin.push.core.SdkState;

public class EncryptUtils {

   public static byte[] encrypt(byte[] data) {
      return CryptoUtils.encrypt(data, SdkState.cryptoKey);
   }
}
