/*
 * Writes totalTraffic, encrypted, into row 1 and then rewrites the id backup file through the
 * store, so both copies carry the value current when the task runs.
 */
package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;
import com.igexin.push.util.EncryptUtils;

class SaveTrafficTask extends DbTask {

   final RuntimeStore store;

   SaveTrafficTask(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveBytesValue(this.database, 1, EncryptUtils.encrypt(String.valueOf(SdkState.totalTraffic).getBytes()));
      this.store.writeIdFile();
   }
}
