/*
 * Contract for a store that sets up, loads from and saves to an SQLite database.
 */
package com.igexin.push.core.cache;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHandler {

   void onCreate(SQLiteDatabase database);

   void loadFromDatabase(SQLiteDatabase database);

   void saveToDatabase(SQLiteDatabase database);
}
