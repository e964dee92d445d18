/*
 * Keeps one shared handle to the app's SQLite database and runs raw SQL against it. getInstance
 * builds the object lazily into a static field, and open() then builds the helper and stores a
 * writable database in the public database field, which the other methods read. executeQuery and
 * execute log errors rather than throwing, and report failure as a null cursor or false.
 */
package com.jalnefen.healths.tumor.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalnefen.healths.tumor.AppUtils;

public class TumorDatabase {
	
	/**
	 * Database Name
	 */
	public static String databaseName = "com.jalnefen.healths.tumor/tumor.db";
	
	/**
	 * Table 목록
	 * 	1. TUMOR_INFO
	 *  2. MEMO
	 *  3. TELEPHONE
	 *  4. MIND
	 *  5. TREATMENT
	 *  6. MEDICINE
	 *  7. CALENDARMEMO
	 *  8. PICTURE
	 *  9. ENVIRON
	 */
	public static String tumorInfoTable = "TUMOR_INFO";
	public static String memoTable = "MEMO";
	public static String telephoneTable = "TELEPHONE";
	public static String mindTable = "MIND";
	public static String treatmentTable = "TREATMENT";
	public static String medicineTable = "MEDICINE";
	public static String calendarMemoTable = "CALENDARMEMO";
	public static String pictureTable = "PICTURE";
	public static String environTable = "ENVIRON";
	
	public static int databaseVersion = 1;
	
	private Context context = null;
	private TumorDatabaseHelper helper;
	public SQLiteDatabase database;
	
	private static TumorDatabase instance = null;
	
	private TumorDatabase(Context context)
	{
		this.context = context;
	}
	
	/**
	 * While an instance exists, the context passed here is ignored, so only the first caller's
	 * context is kept.
	 */
	public static TumorDatabase getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new TumorDatabase(context);
		}
		
		return instance;
	}
	
	final void log(String str)
	{
		AppUtils.logDebug("TumorDatabase", str);
	}
	
	public Cursor executeQuery(String sql)
	{
		log("\nexecuteQuery called.\n");
		
		Cursor cursor = null;
		
		try
		{
			cursor = database.rawQuery(sql, null);
			log("cursor count : " + cursor.getCount());
		}
		catch(Exception ex)
		{
			AppUtils.logException("TumorDatabase", "Exception in executeQuery", ex);
		}
		
		// Null when the query threw, which includes calling this before open(), while database is
		// still null.
		return cursor;
	}
	
	
	public boolean open()
	{
		log("opening database [" + databaseName + "].");
		helper = new TumorDatabaseHelper(this, context);
		database = helper.getWritableDatabase();
		
		return true;
	}
	
	public void close()
	{
		log("closing database [" + databaseName + "].");
		// Requires a prior open(), since database is null until then; clearing instance means the
		// next getInstance builds a new object that must be opened again.
		database.close();
        instance = null;
	}
	
	public boolean execute(String sql)
	{
		log("\nexecute called.\n");
		
		try
		{
            AppUtils.logDebug("TumorDatabase", "SQL : " + sql);
            database.execSQL(sql);

			return true;
		}
		catch(Exception ex)
		{
			AppUtils.logException("TumorDatabase", "Exception in executeQuery", ex);
		}
		
		return false;
	}
}
