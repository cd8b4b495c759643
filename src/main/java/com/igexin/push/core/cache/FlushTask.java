/*
 * Database task that writes the whole given RuntimeStore through saveToDatabase on the database
 * that DbTask supplies.
 */
package com.igexin.push.core.cache;

import com.igexin.push.db.DbTask;

class FlushTask extends DbTask {

   final RuntimeStore store;

   FlushTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      this.store.saveToDatabase(this.database);
   }
}
