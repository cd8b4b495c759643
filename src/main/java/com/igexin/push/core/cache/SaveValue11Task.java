package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveValue11Task extends DbTask {

   final RuntimeStore store;

   SaveValue11Task(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 11, String.valueOf(SdkState.notifyCount));
   }
}
