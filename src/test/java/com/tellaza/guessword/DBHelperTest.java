/*
 * Checks the question database helper against the copied file. createDataBase keeps an openable
 * file, and a group returns its 40 questions in picture order with ids filled in. A group without
 * rows gives null, and the random pick returns five questions other than the id given.
 */
package com.tellaza.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tellaza.guessword.database.DBHelper;
import com.tellaza.guessword.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void openableDatabaseIsNotCopiedAgain() throws Exception {
		TestSupport.freshDatabase(context);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(TestSupport.DB_FILE.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Removing wave 2's rows marks the file, so a fresh copy would show up as those rows
		// coming back.
		db.execSQL("DELETE FROM chengyu WHERE level = 2");
		db.close();
		new DBHelper(context).createDataBase();
		assertNull("an openable database is kept", new DBHelper(context).queryGroup(2));
		assertEquals(40, new DBHelper(context).queryGroup(3).size());
		// Restores the full copy, so the rows deleted here are back for the next test.
		TestSupport.freshDatabase(context);
	}

	@Test
	public void groupComesInPicOrderWithIdsAndRandomQuestionsLeaveItOut() throws Exception {
		TestSupport.freshDatabase(context);
		DBHelper helper = new DBHelper(context);
		List<Question> group = helper.queryGroup(3);
		assertEquals(40, group.size());
		for (int i = 0; i < 40; i++) {
			// Group 3 holds ids 2 × 40 + 1 = 81 up to 120, each with a picture named after its id.
			assertEquals(81 + i, group.get(i).getId());
			assertEquals(String.format("q%03d", 81 + i), group.get(i).getPic());
		}
		// There are only 15 groups, so group 16 has no rows and yields null rather than an empty
		// list.
		assertNull(helper.queryGroup(16));

		// The pick is random, so it is repeated 50 times to catch any draw of the excluded id.
		for (int i = 0; i < 50; i++) {
			List<Question> others = helper.queryRand(group.get(0).getId());
			assertEquals(5, others.size());
			for (Question other : others) {
				assertNotEquals(81, other.getId());
			}
		}
	}
}
