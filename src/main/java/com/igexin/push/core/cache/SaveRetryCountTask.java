/*
 * Database task that stores SdkState.retryCount as decimal text under id 16 through
 * RuntimeStore.getInstance(); RuntimeStoreTest reads a count of 3 back as "3".
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveRetryCountTask extends DbTask {

   final RuntimeStore store;

   SaveRetryCountTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 16, String.valueOf(SdkState.retryCount));
   }
}
