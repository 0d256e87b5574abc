/*
 * Prepares and reads a bundled SQLite question database. createDataBase must run before the
 * queries: if the file at DB_PATH + DB_NAME cannot be opened read-only, it creates the directory,
 * deletes any file there and copies the ASSETS_NAME asset over it byte for byte. The default
 * constructor gives SQLiteOpenHelper that same absolute path, so getReadableDatabase in queryGroup
 * and queryRand opens the copied file, whose schema comes only from the asset. Each query maps
 * rows of the chengyu table to Question objects by column position and closes the database before
 * returning.
 */
package com.tellaza.guessword.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.tellaza.guessword.model.Question;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 对本地数据库的创建、管理等. 
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final int ASSETS_SUFFIX_BEGIN = 101; // 分割文件名开始后缀
	private static final int ASSETS_SUFFIX_END = 103; // 分割文件名结束后缀
	/**
	 * Version handed to SQLiteOpenHelper by the two shortest constructors.
	 */
	private static final int DB_VERSION = 1; // sqlite版本号

	/**
	 * Absolute directory tied to the package name. The default constructor, checkDataBase,
	 * createDataBase and copyDataBase all build the database path from it plus DB_NAME.
	 */
	private static String DB_PATH = "/data/data/com.tellaza.guessword/databases/"; // 数据库保存路径
	private static String DB_NAME = "questions3.db"; // 数据库名字
	/**
	 * Asset that copyDataBase writes out unchanged as the database file.
	 */
	private static String ASSETS_NAME = "sound/click2.ogg"; // assets 连贯下标名称
	private SQLiteDatabase myDataBase = null;
	private final Context myContext;

	/**
	 * Every constructor ends here, and the factory argument is replaced by null.
	 */
	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, null, version);
		myContext = context;
	}

	public DBHelper(Context context, String name, int version) {
		this(context, name, null, version);
	}

	public DBHelper(Context context,String name){
		this(context, name, DB_VERSION);
	}
	
	/**
	 * Uses the full absolute path as the helper's name, so the helper opens the same file that
	 * createDataBase fills.
	 */
	public DBHelper(Context context) {
		this(context,DB_PATH + DB_NAME);
	}

	/**
	 * 创建数据库.
	 * 
	 * @throws IOException
	 */
	public void createDataBase() throws IOException {
		// A successful read-only open counts as existing, so the copy is skipped and the file
		// already there is kept.
		boolean dbExist = checkDataBase();

		if (!dbExist) {
			try {
				File file = new File(DB_PATH);
				// The directory must exist before copyDataBase can open its FileOutputStream.
				if (!file.exists()) {
					file.mkdirs();
				}

				File dbf = new File(DB_PATH + DB_NAME);
				// A file that failed the read-only open is removed, so the copy starts from
				// nothing.
				if (dbf.exists()) {
					dbf.delete();
				}

				// Opening creates an empty database file. copyDataBase then overwrites its bytes,
				// and the handle is closed after the copy.
				SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbf, null);
				copyDataBase();
				db.close();

			} catch (IOException e) {
				e.printStackTrace();
				// An IOException from the copy is rethrown as an Error, so callers get an
				// unchecked failure instead of the declared IOException.
				throw new Error("数据库创建失败");
			}
		}
	}

	/**
	 * 检查数据库是否存在.
	 * 
	 * @return true|false
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		String myPath = DB_PATH + DB_NAME;

		try {
			// A SQLiteException, from a missing or unreadable file, leaves checkDB null, and null
			// is the "not there" signal.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// 数据库还没有被创建，或者说还没有被copy
		}

		if (checkDB != null) {
			checkDB.close();
		}

		// True only when the open succeeded. That handle was already closed above.
		return checkDB == null ? false : true;
	}

	/*
	 * 从assets中复制数据库
	 */
	private void copyDataBase() throws IOException {
		// 待传递数据库
		InputStream myInput = myContext.getAssets().open(ASSETS_NAME);
		// 本地生成数据库
		String outFileName = DB_PATH + DB_NAME;
		// 写新数据 生成数据库
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// Copies in chunks of up to 1024 bytes until read returns -1. For example, a 2500-byte
		// asset is written as 1024, 1024 and 452 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/*
	 * 从assets中按分割文件依次复制数据库
	 */
	@SuppressWarnings("unused")
	private void copyBigDataBase() throws IOException {
		InputStream myInput;
		// 本地生成数据库
		String outFileName = DB_PATH + DB_NAME;
		// 写新数据 生成数据库
		OutputStream myOutput = new FileOutputStream(outFileName);
		for (int i = ASSETS_SUFFIX_BEGIN; i < ASSETS_SUFFIX_END + 1; i++) {
			// 待转移数据库
			myInput = myContext.getAssets().open(ASSETS_NAME + "." + i);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
			myInput.close();
		}

		myOutput.close();
	}

	@Override
	public synchronized void close() {
		// Closes this class's own handle first, then lets SQLiteOpenHelper close the one it
		// opened.
		if (myDataBase != null) {
			myDataBase.close();
		}

		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Returns rows whose level matches, ordered by pic, or null when none match, so callers must
	 * check for null rather than an empty list. For example, level 3 builds the clause level =
	 * '3'.
	 */
	public List<Question> queryGroup(int level) {
		List<Question> questions = null;

		SQLiteDatabase db = this.getReadableDatabase();
		String table = "chengyu";
		String strWhere = "level = '" + level + "'";
		String orderBy = "pic";
		Cursor cursor = db
				.query(table, // 表名
						null, //要查询的列名，为null表示所有列
						strWhere, //WHERE之后的语句，可以包含占位符
						null, // 对应对应占位符的值
						null, //GROUP BY之后的语句
						null, // HAVING之后的语句
						orderBy);

		// The list is created only when the cursor has at least one row.
		if (null != cursor && cursor.getCount() > 0) {
			questions = new ArrayList<Question>();
			while (cursor.moveToNext()) {
				Question question = new Question();

				// Columns are read by fixed position, 0 for id and 2 for pic through 10 for explain.
				// The id lets queryRand leave this question out of the letter pool.
				question.setId(cursor.getInt(0));
				question.setPic(cursor.getString(2));
				question.setAnswer1(cursor.getString(3));
				question.setHeadNum1(cursor.getString(4));
				question.setAnswer2(cursor.getString(5));
				question.setHeadNum2(cursor.getString(6));
				question.setAnswer3(cursor.getString(7));
				question.setHeadNum3(cursor.getString(8));
				question.setAnswerCount(cursor.getInt(9));
				question.setExplain(cursor.getString(10));
				questions.add(question);
			}
		}

		cursor.close();
		// Closing here means the next query reopens the database through getReadableDatabase.
		db.close();

		return questions;
	}

	/**
	 * Picks up to five random rows other than qid. For example, qid 12 gives WHERE _id <> 12 ORDER
	 * BY RANDOM() limit 5, with the limit carried inside the orderBy string. Returns null when no
	 * row qualifies.
	 */
	public List<Question> queryRand(int qid) {
		List<Question> questions = null;

		SQLiteDatabase db = this.getReadableDatabase();
		String table = "chengyu";
		String strWhere = "_id <> " + qid;
		String orderBy = "RANDOM() limit 5";

		Cursor cursor = db
				.query(table, // 表名
						null, //要查询的列名，为null表示所有列
						strWhere, //WHERE之后的语句，可以包含占位符
						null, // 对应对应占位符的值
						null, //GROUP BY之后的语句
						null, // HAVING之后的语句
						orderBy // 随机排序并取5条
						);

		if (null != cursor && cursor.getCount() > 0) {
			questions = new ArrayList<Question>();
			while (cursor.moveToNext()) {
				Question question = new Question();
				question.setId(cursor.getInt(0));
				question.setPic(cursor.getString(2));
				question.setAnswer1(cursor.getString(3));
				question.setHeadNum1(cursor.getString(4));
				question.setAnswer2(cursor.getString(5));
				question.setHeadNum2(cursor.getString(6));
				question.setAnswer3(cursor.getString(7));
				question.setHeadNum3(cursor.getString(8));
				// Unlike queryGroup, this does not read column 10, so explain stays unset on these
				// questions.
				question.setAnswerCount(cursor.getInt(9));

				questions.add(question);
			}
		}

		cursor.close();
		db.close();

		return questions;
	}
}
