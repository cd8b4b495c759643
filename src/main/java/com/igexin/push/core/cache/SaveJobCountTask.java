/*
 * Writes SdkState.jobCount as text into row 7, reading the field when the task runs, so every
 * queued copy stores the latest value.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveJobCountTask extends DbTask {

   final RuntimeStore store;

   SaveJobCountTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 7, String.valueOf(SdkState.jobCount));
   }
}
