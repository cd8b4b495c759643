package com.igexin.push.core.cache;

import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

class SaveValue10Task extends DbTask {

   final RuntimeStore store;

   SaveValue10Task(RuntimeStore store) {
      this.store = store;
   }

   @Override
   public void execute() {
      RuntimeStore.getInstance().saveStringValue(this.database, 10, String.valueOf(SdkState.totalCount));
   }
}
