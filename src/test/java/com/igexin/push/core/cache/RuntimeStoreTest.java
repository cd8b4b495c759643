/*
 * Tests RuntimeStore against the pushsdk.db file that getuiInit creates: values go in through
 * setters or flushPending and are read back with raw SQL from the runtime table by id, either as
 * text or decrypted with SdkState.cryptoKey.
 */
package com.igexin.push.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import air.com.ljapps.p939.AirTestCase;

import com.adobe.fre.FREContext;
import com.igexin.base.core.crypto.CryptoUtils;
import com.igexin.push.core.SdkState;
import com.qualeren.ane.getuiExtension;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RuntimeStoreTest extends AirTestCase {

	private FREContext push;
	private SQLiteDatabase database;
	/**
	 * The singleton, so every test shares one store, while SdkState is reset below.
	 */
	private final RuntimeStore store = RuntimeStore.getInstance();

	@Before
	public void startPush() throws Exception {
		// The push state is static: each test starts from a new install.
		for (Field field : SdkState.class.getFields()) {
			if (!Modifier.isFinal(field.getModifiers())) {
				Class<?> type = field.getType();
				// long fields become 0, boolean fields become true, and every other field becomes
				// null.
				field.set(null, type == long.class ? (Object) 0L : type == boolean.class ? (Object) true : null);
			}
		}
		push = load(new getuiExtension());
		call(push, "getuiInit");
		// Opened after getuiInit because OPEN_READWRITE without CREATE_IF_NECESSARY fails when the
		// file does not exist yet.
		database = SQLiteDatabase.openDatabase(entry.getDatabasePath("pushsdk.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	@After
	public void stopPush() throws Exception {
		database.close();
		call(push, "getuiStop");
	}

	private Cursor row(int id) {
		Cursor cursor = database.rawQuery("select value from runtime where id = ?", new String[] {String.valueOf(id)});
		// Null when no row has that id, so callers can tell a missing row from an empty value.
		return cursor.moveToFirst() ? cursor : null;
	}

	private String text(int id) {
		Cursor cursor = row(id);
		return cursor == null ? null : cursor.getString(0);
	}

	private String decrypted(int id) {
		// Assumes the row exists; a missing row gives a NullPointerException.
		return new String(CryptoUtils.decrypt(row(id).getBlob(0), SdkState.cryptoKey));
	}

	@Test
	public void initSavesAnInstallIdAndARandomKey() {
		assertNotNull(SdkState.installId);
		assertEquals(SdkState.installId, text(3));
		assertEquals(32, SdkState.randomKey.length());
		assertEquals(SdkState.randomKey, decrypted(14));
	}

	@Test
	public void settersStoreTheirValuesAndAReloadGivesThemBack() {
		assertTrue(store.setSecondCount(5));
		assertTrue(store.setAppId("app-1"));
		assertTrue(store.setEnabled(false));
		assertTrue(store.setRetryCount(3));
		assertEquals("false", text(15));
		assertEquals("3", text(16));

		// With row 9 deleted, both setters report false and neither recreates the row, so they
		// update rows in place rather than insert them.
		database.delete("runtime", "id = ?", new String[] {"9"});
		assertFalse(store.setSecondCount(5));
		assertFalse(store.setAppId("app-1"));
		assertEquals(null, text(9));

		// Clearing the fields first shows that the reload restores them, not state left over from
		// before.
		SdkState.appId = null;
		SdkState.enabled = true;
		SdkState.retryCount = 0;
		store.loadFromDatabase(database);
		assertEquals("app-1", SdkState.appId);
		assertFalse(SdkState.enabled);
		assertEquals(3, SdkState.retryCount);
	}

	@Test
	public void flushPendingSavesEverything() {
		SdkState.jobCount = 9;
		SdkState.lastLoginTime = 1234;
		SdkState.savedToken = "token-1";
		store.flushPending();

		assertEquals("9", text(7));
		assertEquals("1234", text(5));
		assertEquals("token-1", text(2));
	}

	@Test
	public void trafficIsStoredEncryptedAndFallsBackToTheIdFile() {
		store.setTotalTraffic(4096);
		assertEquals("4096", decrypted(1));

		// With row 1 gone, the reload still recovers 4096 from elsewhere and writes row 1 again.
		database.delete("runtime", "id = 1", null);
		SdkState.totalTraffic = 0;
		store.loadFromDatabase(database);
		assertEquals(4096, SdkState.totalTraffic);
		assertEquals("4096", decrypted(1));
	}
}
