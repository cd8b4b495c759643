/*
 * Writes SdkState.secondCount as text into row 9, reading the field when the task runs, so every
 * queued copy stores the latest value.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveSecondCountTask extends DbTask {

   final RuntimeStore store;

   SaveSecondCountTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 9, String.valueOf(SdkState.secondCount));
   }
}
