/*
 * Implements the RC4 stream cipher over byte arrays. encrypt checks the key with isValidKey,
 * builds a 256-entry permutation from the key bytes, and then XORs each data byte with a keystream
 * byte taken from that permutation.
 */
package com.igexin.a.a.a;

// RC4 stream cipher; encrypting and decrypting are the same operation.
public class RC4 {
  public static void swap(int[] s, int i, int j) {
    int tmp = s[i];
    s[i] = s[j];
    s[j] = tmp;
  }
  
  // A key must be 1 to 256 bytes long and hold at most three 0x0E bytes.
  public static boolean isValidKey(byte[] key) {
    int length = key.length;
    if (length <= 0 || length > 256)
      return false; 
    int count = 0;
    for (int i = 0; i < length; i++) {
      if ((key[i] & 0xFF) == 14) {
        count++;
        if (count > 3)
          return false; 
      } 
    } 
    return true;
  }
  
  public static byte[] encrypt(byte[] data, String key) {
    // String.getBytes() uses the platform default charset, so the same key string can give
    // different key bytes on different platforms.
    return encrypt(data, key.getBytes());
  }
  
  public static byte[] encrypt(byte[] data, byte[] key) {
    if (!isValidKey(key))
      throw new IllegalArgumentException("key is fail!"); 
    if (data.length < 1)
      throw new IllegalArgumentException("data is fail!"); 
    int[] s = new int[256];
    for (int i = 0; i < s.length; i++)
      s[i] = i; 
    int j = 0;
    for (int i = 0; i < s.length; i++) {
      // Each index i swaps with a j that sums the running j, s[i] and the key byte cycled by i %
      // key.length; the 0xFF mask maps negative bytes to 128–255.
      j = (j + s[i] + (key[i % key.length] & 0xFF)) % 256;
      swap(s, i, j);
    } 
    byte[] output = new byte[data.length];
    int x = 0;
    int y = 0;
    for (int n = 0; n < output.length; n++) {
      x = (x + 1) % 256;
      y = (y + s[x]) % 256;
      swap(s, x, y);
      // s is swapped at every step, so one key always yields the same keystream, and the output is
      // as long as data.
      output[n] = (byte)(s[(s[x] + s[y]) % 256] ^ data[n]);
    } 
    return output;
  }
  
  public static byte[] decrypt(byte[] data, String key) {
    return encrypt(data, key.getBytes());
  }
}
