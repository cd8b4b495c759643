/*
 * Writes SdkState.appId into row 13 of the runtime table, reading the field when the task runs
 * rather than when it was queued.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveAppIdTask extends DbTask {

   final RuntimeStore store;

   SaveAppIdTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 13, SdkState.appId);
   }
}
