/*
 * Stand-in for the push SDK (served by no registry; its service is commanded from its server): starts the push runtime, which here means opening its database, loading
 * RuntimeStore from it and handing it to TaskManager; stopping closes it.
 */
package com.igexin.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.igexin.base.core.task.TaskManager;
import com.igexin.base.util.StringUtils;
import com.igexin.push.config.PushConfig;
import com.igexin.push.core.SdkState;
import com.igexin.push.core.cache.RuntimeStore;

import java.io.File;

public class PushManager {

   static final String DATABASE_NAME = "pushsdk.db";

   private static PushManager instance;
   private SQLiteOpenHelper helper;

   public static PushManager getInstance() {
      if(instance == null) {
         instance = new PushManager();
      }

      return instance;
   }

   /**
    * The real SDK's initialize starts its push service, which connects to the push server and
    * receives a client ID; this stub never connects and only prepares local files and the
    * database.
    */
   public void initialize(Context context) {
      if(helper != null) {
         return;
      }

      String packageName = context.getPackageName();
      String digest = StringUtils.digest(packageName);
      SdkState.cryptoKey = digest;
      SdkState.filePrefix = digest.substring(0, 20);
      SdkState.fileSuffix = "|" + packageName;
      SdkState.idFilePath = new File(context.getFilesDir(), "pushsdk.id").getPath();
      SdkState.tokenFilePath = new File(context.getFilesDir(), "pushsdk.token").getPath();

      helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
         @Override
         public void onCreate(SQLiteDatabase database) {
            database.execSQL("create table if not exists runtime (id integer primary key, value)");
            RuntimeStore.getInstance().onCreate(database);
         }

         @Override
         public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
         }
      };
      SQLiteDatabase database = helper.getWritableDatabase();
      RuntimeStore.getInstance().loadFromDatabase(database);
      TaskManager.getInstance().setDatabase(database);
      Log.i(PushConfig.TAG, "push service started, install id " + SdkState.installId);
   }

   public void stopService(Context context) {
      if(helper == null) {
         return;
      }

      TaskManager.getInstance().setDatabase(null);
      helper.close();
      helper = null;
      Log.i(PushConfig.TAG, "push service stopped");
   }
}
