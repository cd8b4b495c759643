/* Stand-in for the push SDK (served by no registry; its service is commanded from its server): a task run against the push runtime's database. */
package com.igexin.push.db;

import android.database.sqlite.SQLiteDatabase;

public abstract class DbTask {

   /** Set by TaskManager before execute() runs. */
   public SQLiteDatabase database;

   public abstract void execute();
}
