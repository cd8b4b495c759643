/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): runs database tasks against the push runtime's open database, at once and in order. */
package com.igexin.base.core.task;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.igexin.push.config.PushConfig;
import com.igexin.push.db.DbTask;

public class TaskManager {

   private static TaskManager instance;
   private SQLiteDatabase database;

   public static TaskManager getInstance() {
      if(instance == null) {
         instance = new TaskManager();
      }

      return instance;
   }

   public void setDatabase(SQLiteDatabase database) {
      this.database = database;
   }

   /** Runs the task; with no database open (the push service stopped) it is dropped. */
   public boolean submit(DbTask task, boolean urgent, boolean serial) {
      if(database == null || !database.isOpen()) {
         Log.w(PushConfig.TAG, "push service not running, task dropped: " + task.getClass().getSimpleName());
         return false;
      }

      task.database = database;
      task.execute();
      return true;
   }
}
