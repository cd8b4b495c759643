/*
 * Keeps the SDK's runtime values, which live as static fields of SdkState, in a key-value table
 * named runtime, with one row per fixed integer id. loadFromDatabase fills SdkState from those
 * rows and then fills the gaps: traffic from an encrypted backup file, a newly generated random
 * key, a token from a plain token file and a new install id, writing each one back. The setters
 * change SdkState at once and queue a DbTask on the TaskManager that later writes only the
 * matching row, while saveToDatabase writes rows 1 to 12 in one pass. Ids 1 and 14 hold encrypted
 * blobs and the rest hold text, with absent values stored as the text "null".
 */
package com.igexin.push.core.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.base.core.crypto.CryptoUtils;
import com.igexin.base.core.task.TaskManager;
import com.igexin.base.util.StringUtils;
import com.igexin.push.config.PushConfig;
import com.igexin.push.core.SdkState;
import com.igexin.push.util.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RuntimeStore implements DatabaseHandler {
   private static RuntimeStore instance;
   private static final String TAG = PushConfig.TAG;
   /**
    * getValues returns this map as it is, and nothing in this class adds entries to it.
    */
   private Map values = new HashMap();

   private RuntimeStore() {
   }

   /**
    * Creates the instance lazily on the first call, with no locking; the save tasks below also
    * reach the store through this method.
    */
   public static RuntimeStore getInstance() {
      if(instance == null) {
         instance = new RuntimeStore();
      }

      return instance;
   }

   /**
    * Uses replace, so writing an id that already has a row swaps the whole row instead of failing
    * on the duplicate key. Callers pass String.valueOf(...) so that a null field is stored as the
    * text "null", which the loader treats as absent.
    */
   void saveStringValue(SQLiteDatabase database, int id, String value) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("id", Integer.valueOf(id));
      contentValues.put("value", value);
      database.replace("runtime", null, contentValues);
   }

   /**
    * Does the same upsert as saveStringValue but stores a byte array, which is used for the
    * encrypted rows 1 and 14.
    */
   void saveBytesValue(SQLiteDatabase database, int id, byte[] value) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("id", Integer.valueOf(id));
      contentValues.put("value", value);
      database.replace("runtime", null, contentValues);
   }

   // Writes the encrypted prefix, total traffic and suffix to the id backup file.
   final void writeIdFile() {
      FileOutputStream stream = null;
      try {
         File file = new File(SdkState.idFilePath);
         // The file is created first if it is missing, and the FileOutputStream below then
         // truncates it, so each call replaces the previous contents.
         if(!file.exists()) {
            file.createNewFile();
         }

         stream = new FileOutputStream(SdkState.idFilePath);
         // Concatenating with an empty string turns a null filePrefix into the text "null" instead
         // of throwing.
         String prefix = "" + SdkState.filePrefix;
         // Any encryption or I/O error is swallowed by the catch, which can leave the file empty
         // after the truncation above.
         stream.write(CryptoUtils.encrypt((prefix + String.valueOf(SdkState.totalTraffic) + SdkState.fileSuffix).getBytes(), SdkState.cryptoKey));
      } catch (Exception e) {
      } finally {
         if(stream != null) {
            try {
               stream.close();
            } catch (Exception e) {
            }
         }
      }
   }

   // Reads the id backup file back; the number follows a 7 or 20 character prefix and ends at "|".
   private long readSavedCount() {
      // A missing file is reported as 0, which loadFromDatabase treats as nothing to restore.
      if(!(new File(SdkState.idFilePath)).exists()) {
         return 0L;
      }

      byte[] buffer = new byte[1024];
      ByteArrayOutputStream output = null;
      FileInputStream input = null;
      try {
         input = new FileInputStream(SdkState.idFilePath);
         output = new ByteArrayOutputStream();
         int read;
         while((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }

         // Decrypts the whole file contents at once, with the same key that writeIdFile encrypts
         // with.
         String content = new String(CryptoUtils.decrypt(output.toByteArray(), SdkState.cryptoKey));
         long count;
         if(content != null) {
            String prefix = "" + SdkState.filePrefix;
            String rest;
            // For example, if the decrypted text is a 20-character prefix followed by "12345|x",
            // the second branch leaves "12345|x", the separator is found at index 5 and the count
            // is 12345.
            if(content.indexOf("null") >= 0 && prefix.equals(content.substring(0, 7))) {
               rest = content.substring(7);
            } else if(prefix.equals(content.substring(0, 20))) {
               rest = content.substring(20);
            } else {
               rest = null;
            }

            if(rest != null) {
               int separator = rest.indexOf("|");
               // When there is no "|", the whole remainder is parsed, so any trailing non-digit
               // text makes parseLong throw.
               count = Long.parseLong(separator >= 0 ? rest.substring(0, separator) : rest);
            } else {
               count = 0L;
            }
         } else {
            count = 0L;
         }

         return count;
      } catch (Exception e) {
         return 0L;
      } finally {
         if(input != null) {
            try {
               input.close();
            } catch (Exception e) {
            }
         }

         if(output != null) {
            try {
               output.close();
            } catch (Exception e) {
            }
         }
      }
   }

   /**
    * Mirrors savedToken into the token file as UTF-8. When savedToken is null the file is
    * truncated to empty, and loadFromDatabase then ignores it because it needs more than 5
    * characters.
    */
   final void writeTokenFile() {
      FileOutputStream stream = null;
      try {
         File file = new File(SdkState.tokenFilePath);
         if(!file.exists()) {
            file.createNewFile();
         }

         stream = new FileOutputStream(SdkState.tokenFilePath);
         if(SdkState.savedToken != null) {
            stream.write(SdkState.savedToken.getBytes("utf-8"));
         }
      } catch (Exception e) {
      } finally {
         if(stream != null) {
            try {
               stream.close();
            } catch (Exception e) {
            }
         }
      }
   }

   /**
    * Returns the whole file as UTF-8 text, or null when the file is missing or cannot be read.
    */
   private String readTokenFile() {
      if(!(new File(SdkState.tokenFilePath)).exists()) {
         return null;
      }

      byte[] buffer = new byte[1024];
      ByteArrayOutputStream output = null;
      FileInputStream input = null;
      try {
         input = new FileInputStream(SdkState.tokenFilePath);
         output = new ByteArrayOutputStream();
         int read;
         while((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }

         return new String(output.toByteArray(), "utf-8");
      } catch (Exception e) {
         return null;
      } finally {
         if(input != null) {
            try {
               input.close();
            } catch (Exception e) {
            }
         }

         if(output != null) {
            try {
               output.close();
            } catch (Exception e) {
            }
         }
      }
   }

   /**
    * Builds 15 decimal digits from a Random seeded with the current time. Leading zeros are kept
    * because the digits are appended as text, and two calls in the same millisecond give the same
    * string.
    */
   private String randomDigits() {
      Random random = new Random(System.currentTimeMillis());
      String digits = "";

      for(int i = 0; i < 15; ++i) {
         digits = digits + random.nextInt(10);
      }

      return digits;
   }

   /**
    * Does nothing, so this handler never creates or changes the runtime table's schema.
    */
   @Override
   public void onCreate(SQLiteDatabase database) {
   }

   /**
    * Unlike the other setters, this one queues a SaveTrafficTask even when the value is unchanged,
    * and it always returns true.
    */
   public boolean setTotalTraffic(long totalTraffic) {
      SdkState.setTotalTraffic(totalTraffic);
      TaskManager.getInstance().submit(new SaveTrafficTask(this), false, true);
      return true;
   }

   /**
    * A null or unchanged appId is ignored and the method returns false; otherwise SdkState changes
    * at once and SaveAppIdTask writes row 13 later.
    */
   public boolean setAppId(String appId) {
      if(appId != null && !appId.equals(SdkState.appId)) {
         SdkState.appId = appId;
         TaskManager.getInstance().submit(new SaveAppIdTask(this), false, true);
         return true;
      }

      return false;
   }

   /**
    * Returns true only when the flag actually changes, and only then queues the save task.
    */
   public boolean setEnabled(boolean enabled) {
      if(SdkState.enabled != enabled) {
         SdkState.enabled = enabled;
         TaskManager.getInstance().submit(new SaveEnabledTask(this), false, true);
         return true;
      }

      return false;
   }

   /**
    * Queues a FlushTask on the TaskManager with the same flags the setters use.
    */
   public void flushPending() {
      TaskManager.getInstance().submit(new FlushTask(this), false, true);
   }

   @Override
   public void loadFromDatabase(SQLiteDatabase database) {
      Cursor cursor = null;
      try {
         // Rows come back in id order, and each known id overwrites its SdkState field while
         // unknown ids are skipped. The try wraps the whole loop, so one failing row, such as text
         // that Long.parseLong rejects, stops every later row from loading, yet the gap-filling
         // steps after the finally still run.
         cursor = database.rawQuery("select id, value from runtime order by id", null);
         if(cursor != null) {
            while(cursor.moveToNext()) {
               int id = cursor.getInt(0);
               byte[] blob;
               String text;
               // ids 1 and 14 are stored encrypted as blobs, the rest as text
               if(id != 1 && id != 14) {
                  text = cursor.getString(1);
                  blob = null;
               } else {
                  blob = cursor.getBlob(1);
                  text = null;
               }

               switch(id) {
               case 1:
                  String decrypted = new String(CryptoUtils.decrypt(blob, SdkState.cryptoKey));
                  try {
                     long traffic;
                     // The "null" text is what String.valueOf wrote for a missing value. A parse
                     // failure only zeroes totalTraffic, which leaves the backup-file step below
                     // free to restore the count.
                     if(decrypted != null && !decrypted.equals("null")) {
                        traffic = Long.parseLong(decrypted);
                     } else {
                        traffic = 0L;
                     }

                     SdkState.totalTrafficDigest = StringUtils.digest(String.valueOf(traffic));
                     SdkState.setTotalTraffic(traffic);
                  } catch (NumberFormatException e) {
                     SdkState.totalTraffic = 0L;
                  }
                  break;
               case 2:
                  SdkState.savedToken = text.equals("null")?null:text;
                  break;
               case 3:
                  SdkState.installId = text.equals("null")?null:text;
                  break;
               case 4:
                  // A stored "null" defaults optionEnabled to true, whereas the numeric ids
                  // default to 0.
                  SdkState.optionEnabled = text.equals("null")?true:Boolean.parseBoolean(text);
                  break;
               case 5:
                  SdkState.lastLoginTime = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 6:
                  SdkState.lastConnectTime = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 7:
                  SdkState.jobCount = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 8:
                  SdkState.lastCheckTime = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 9:
                  SdkState.secondCount = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 10:
                  SdkState.totalCount = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 11:
                  SdkState.notifyCount = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 12:
                  SdkState.offsetCount = text.equals("null")?0L:Long.parseLong(text);
                  break;
               case 13:
                  SdkState.appId = text.equals("null")?null:text;
                  break;
               case 14:
                  SdkState.randomKey = new String(CryptoUtils.decrypt(blob, SdkState.cryptoKey));
                  break;
               case 15:
                  // A stored "null" leaves enabled at whatever value SdkState already holds.
                  if(!text.equals("null")) {
                     SdkState.enabled = Boolean.parseBoolean(text);
                  }
                  break;
               case 16:
                  SdkState.retryCount = text.equals("null")?0L:Long.parseLong(text);
                  break;
               default:
                  break;
               }
            }
         }
      } catch (Exception e) {
      } finally {
         if(cursor != null) {
            cursor.close();
         }
      }

      // Runs only when row 1 was missing, zero or unparseable. A nonzero count from the id file is
      // adopted and written back to row 1.
      if(SdkState.totalTraffic == 0L) {
         long savedCount = this.readSavedCount();
         if(savedCount != 0L) {
            SdkState.totalTrafficDigest = StringUtils.digest(String.valueOf(savedCount));
            SdkState.setTotalTraffic(savedCount);
            this.saveBytesValue(database, 1, EncryptUtils.encrypt(String.valueOf(savedCount).getBytes()));
         }
      }

      // Covers a missing row, an empty key and the "null" text. The new 32-character key is saved
      // to row 14 so that later loads reuse it.
      if(SdkState.randomKey == null || "".equals(SdkState.randomKey) || "null".equals(SdkState.randomKey)) {
         SdkState.randomKey = StringUtils.randomString(32);
         this.saveBytesValue(database, 14, EncryptUtils.encrypt(SdkState.randomKey.getBytes()));
      }

      String token = this.readTokenFile();
      // The file value is used only when the database held no token, and text of 5 characters or
      // fewer, such as an empty file, is ignored.
      if(SdkState.savedToken == null && token != null && token.length() > 5) {
         SdkState.savedToken = token;
         this.saveStringValue(database, 2, String.valueOf(SdkState.savedToken));
      }

      if(SdkState.installId == null) {
         String deviceId = SdkState.deviceId;
         // With a deviceId of "abc" the result is "abc-" followed by the current milliseconds;
         // without a deviceId, 15 random digits take its place.
         SdkState.installId = (deviceId == null ? this.randomDigits() : deviceId) + "-" + System.currentTimeMillis();
         this.saveStringValue(database, 3, String.valueOf(SdkState.installId));
      }
   }

   /**
    * The count setters share one pattern: they return false and do nothing when the value is
    * equal, and otherwise update SdkState and queue a single-row write. This one writes row 9.
    */
   public boolean setSecondCount(long secondCount) {
      if(SdkState.secondCount != secondCount) {
         SdkState.secondCount = secondCount;
         TaskManager.getInstance().submit(new SaveSecondCountTask(this), false, true);
         return true;
      }

      return false;
   }

   /**
    * Returns the live map, not a copy, so changes made by callers affect this store.
    */
   public Map getValues() {
      return this.values;
   }

   /**
    * Writes every id from 1 through 12 using String.valueOf, so null fields become the text "null"
    * that loadFromDatabase reads back as absent. Ids 13 to 16 are not touched here.
    */
   @Override
   public void saveToDatabase(SQLiteDatabase database) {
      this.saveBytesValue(database, 1, CryptoUtils.encrypt(String.valueOf(SdkState.totalTraffic).getBytes(), SdkState.cryptoKey));
      this.saveStringValue(database, 4, String.valueOf(SdkState.optionEnabled));
      this.saveStringValue(database, 2, String.valueOf(SdkState.savedToken));
      this.saveStringValue(database, 8, String.valueOf(SdkState.lastCheckTime));
      this.saveStringValue(database, 7, String.valueOf(SdkState.jobCount));
      this.saveStringValue(database, 6, String.valueOf(SdkState.lastConnectTime));
      this.saveStringValue(database, 9, String.valueOf(SdkState.secondCount));
      this.saveStringValue(database, 10, String.valueOf(SdkState.totalCount));
      this.saveStringValue(database, 5, String.valueOf(SdkState.lastLoginTime));
      this.saveStringValue(database, 3, String.valueOf(SdkState.installId));
      this.saveStringValue(database, 11, String.valueOf(SdkState.notifyCount));
      this.saveStringValue(database, 12, String.valueOf(SdkState.offsetCount));
   }

   /**
    * Writes row 12 through SaveOffsetCountTask and returns false when the value is unchanged.
    */
   public boolean setOffsetCount(long offsetCount) {
      if(SdkState.offsetCount != offsetCount) {
         SdkState.offsetCount = offsetCount;
         TaskManager.getInstance().submit(new SaveOffsetCountTask(this), false, true);
         return true;
      }

      return false;
   }

   /**
    * Writes row 10 through SaveTotalCountTask and returns false when the value is unchanged.
    */
   public boolean setTotalCount(long totalCount) {
      if(SdkState.totalCount != totalCount) {
         SdkState.totalCount = totalCount;
         TaskManager.getInstance().submit(new SaveTotalCountTask(this), false, true);
         return true;
      }

      return false;
   }

   /**
    * Writes row 7 through SaveJobCountTask and returns false when the value is unchanged.
    */
   public boolean setJobCount(long jobCount) {
      if(SdkState.jobCount != jobCount) {
         SdkState.jobCount = jobCount;
         TaskManager.getInstance().submit(new SaveJobCountTask(this), false, true);
         return true;
      }

      return false;
   }

   /**
    * Writes row 11 through SaveNotifyCountTask and returns false when the value is unchanged.
    */
   public boolean setNotifyCount(long notifyCount) {
      if(SdkState.notifyCount != notifyCount) {
         SdkState.notifyCount = notifyCount;
         TaskManager.getInstance().submit(new SaveNotifyCountTask(this), false, true);
         return true;
      }

      return false;
   }

   /**
    * Queues SaveRetryCountTask and returns false when the value is unchanged; loadFromDatabase
    * reads this value from row 16.
    */
   public boolean setRetryCount(long retryCount) {
      if(SdkState.retryCount != retryCount) {
         SdkState.retryCount = retryCount;
         TaskManager.getInstance().submit(new SaveRetryCountTask(this), false, true);
         return true;
      }

      return false;
   }
}
