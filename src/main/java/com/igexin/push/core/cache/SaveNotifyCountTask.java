/*
 * Writes SdkState.notifyCount as text into row 11, reading the field when the task runs, so every
 * queued copy stores the latest value.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveNotifyCountTask extends DbTask {

   final RuntimeStore store;

   SaveNotifyCountTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 11, String.valueOf(SdkState.notifyCount));
   }
}
