/*
 * Database task that stores SdkState.enabled as text under id 15 of RuntimeStore, going through
 * RuntimeStore.getInstance() rather than its store field.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveEnabledTask extends DbTask {

   final RuntimeStore store;

   SaveEnabledTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 15, String.valueOf(SdkState.enabled));
   }
}
