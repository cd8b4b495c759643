/*
 * Writes SdkState.offsetCount as text into row 12, reading the field when the task runs, so every
 * queued copy stores the latest value.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveOffsetCountTask extends DbTask {

   final RuntimeStore store;

   SaveOffsetCountTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 12, String.valueOf(SdkState.offsetCount));
   }
}
