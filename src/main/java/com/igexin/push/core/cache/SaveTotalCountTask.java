/*
 * Writes SdkState.totalCount as text into row 10, reading the field when the task runs, so every
 * queued copy stores the latest value.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveTotalCountTask extends DbTask {

   final RuntimeStore store;

   SaveTotalCountTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 10, String.valueOf(SdkState.totalCount));
   }
}
