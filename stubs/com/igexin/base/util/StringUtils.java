/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): string helpers. */
package com.igexin.base.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class StringUtils {

   private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
   private static final SecureRandom RANDOM = new SecureRandom();

   /** The hex MD5 of the text, 32 characters. */
   public static String digest(String text) {
      try {
         byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
         return String.format("%032x", new BigInteger(1, md5));
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   public static String randomString(int length) {
      StringBuilder text = new StringBuilder(length);
      for(int i = 0; i < length; ++i) {
         text.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
      }

      return text.toString();
   }
}
