/*
 * Defines the schema of the tumor database: on creation it drops and recreates nine tables, each
 * with an autoincrementing _id and a CREATE_DATE that defaults to the insert time, plus an index
 * on PICTURE.URI. TumorDatabase.open() constructs it with the shared name and version, and it
 * reports progress through that TumorDatabase's log method. Every DROP, CREATE and index statement
 * runs in its own try/catch, so a failing statement is logged under the TumorDatabase tag, the
 * remaining ones still run, and onCreate does not throw for a SQL error.
 */
package com.jalnefen.healths.tumor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalnefen.healths.tumor.AppUtils;

/**
 * Package-private, so only code in this package, such as TumorDatabase.open(), can construct it.
 */
class TumorDatabaseHelper extends AbstractDatabaseHelper
{
	
	/**
	 * Back-reference used only for its log method, so messages from schema creation share the
	 * TumorDatabase debug tag.
	 */
	final TumorDatabase tumorDatabase;
	
	public TumorDatabaseHelper(TumorDatabase tumorDatabase, Context context)
	{
		// Name and version are read from TumorDatabase's static fields at construction, so any
		// change to them must be made before open() runs.
		super(context, TumorDatabase.databaseName, null, TumorDatabase.databaseVersion);
		
		this.tumorDatabase = tumorDatabase;
	}

	/**
	 * Works on the handle passed in rather than tumorDatabase.database, which open() assigns only
	 * after getWritableDatabase has returned.
	 */
	@Override
	public void onCreate(SQLiteDatabase database)
	{
		// Both strings are reused for every table below, and each section reassigns them before
		// use.
		String DROP_SQL		= "";
		String CREATE_SQL	= "";
        
        /* TUMOR INFO TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.tumorInfoTable + "].");

        // Dropping first means a leftover table of the same name is replaced instead of making the
        // CREATE fail; IF EXISTS makes it a no-op when there is none, and if the drop fails anyway
        // the error is only logged and the CREATE is still tried.
        DROP_SQL = "drop table if exists " + TumorDatabase.tumorInfoTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        // The first two appends give "create table TUMOR_INFO(  _id INTEGER  NOT NULL PRIMARY KEY
        // AUTOINCREMENT, "; the doubled spaces do no harm to SQLite.
        StringBuffer sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.tumorInfoTable + "(");
        // AUTOINCREMENT makes SQLite never reuse the _id of a deleted row, tracking the highest
        // one in sqlite_sequence.
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  NAME TEXT, ");
        sql.append("  HOSPITAL_NO TEXT, ");
        // SQLite gives a declared type like TIMESTAMP numeric affinity, so a date string stays
        // text while a plain number is stored as a number; readers must expect whichever form
        // writers used.
        sql.append("  BIRTH_DATE TIMESTAMP, ");
        sql.append("  BLOOD_TYPE TEXT, ");
        sql.append("  BLOOD_RH TEXT, ");
        sql.append("  SEX TEXT, ");
        sql.append("  STEP TEXT, ");
        sql.append("  RESOLUTION TEXT, ");
        sql.append("  CHECK_YN TEXT, ");
        // CURRENT_TIMESTAMP fills in the UTC time as text in the form YYYY-MM-DD HH:MM:SS when an
        // insert omits CREATE_DATE.
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        /* MEMO TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.memoTable + "].");

        DROP_SQL = "drop table if exists " + TumorDatabase.memoTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        // A fresh buffer per table; appending to the previous one would glue this definition onto
        // the TUMOR_INFO statement.
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.memoTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        // TUMOR_ID is a plain INTEGER with no REFERENCES clause, so SQLite does not check that it
        // matches a TUMOR_INFO _id; keeping the link valid and removing dependent rows is left to
        // the writers.
        sql.append("  TUMOR_ID INTEGER, ");
        // Here and in MIND, INPUT_DATE defaults to the insert time, unlike in MEDICINE and
        // CALENDARMEMO, so an insert that omits it still gets a value.
        sql.append("  INPUT_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ");
        sql.append("  CONTENTS TEXT, ");
        // PICTURE_ID likewise has no constraint tying it to PICTURE._id.
        sql.append("  PICTURE_ID INTEGER, ");
        sql.append("  WEATHER TEXT, ");
        sql.append("  WEATHER_TEMP TEXT, ");
        sql.append("  WEATHER_ETC TEXT, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        /* TELEPHONE TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.telephoneTable + "].");

        DROP_SQL = "drop table if exists " + TumorDatabase.telephoneTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.telephoneTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  TUMOR_ID INTEGER, ");
        sql.append("  NAME TEXT, ");
        sql.append("  NUMBER TEXT, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        /* MIND TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.mindTable + "].");

        DROP_SQL = "drop table if exists " + TumorDatabase.mindTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.mindTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  TUMOR_ID INTEGER, ");
        sql.append("  INPUT_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ");
        sql.append("  CONTENTS TEXT, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        /* Medicine TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.medicineTable + "].");

        // MEDICINE is built before TREATMENT, unlike the order of TumorDatabase's list; with no
        // constraints between tables the order has no effect.
        DROP_SQL = "drop table if exists " + TumorDatabase.medicineTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.medicineTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  TUMOR_ID INTEGER, ");
        sql.append("  NAME TEXT, ");
        sql.append("  DOSAGE TEXT, ");
        sql.append("  EFFICACY TEXT, ");
        sql.append("  USE TEXT, ");
        sql.append("  ADVERSE TEXT, ");
        sql.append("  CONTENTS TEXT, ");
        // INPUT_DATE has no default here, so it stays null unless the insert supplies it.
        sql.append("  INPUT_DATE TIMESTAMP, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        /* TREATMENT TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.treatmentTable + "].");

        DROP_SQL = "drop table if exists " + TumorDatabase.treatmentTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.treatmentTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  TUMOR_ID INTEGER, ");
        sql.append("  NAME TEXT, ");
        sql.append("  TYPE TEXT, ");
        sql.append("  KIND TEXT, ");
        sql.append("  LESSON TEXT, ");
        sql.append("  DOCTOR TEXT, ");
        sql.append("  VEIN_KIND TEXT, ");
        sql.append("  VEIN_DATE TIMESTAMP, ");
        // The *_YN and weekday columns are TEXT with no CHECK, so the database accepts any string,
        // or null, in them.
        sql.append("  EXE_YN TEXT, ");
        sql.append("  EXE_DATE TIMESTAMP, ");
        sql.append("  PLAN_YN TEXT, ");
        sql.append("  PLAN_DATE TIMESTAMP, ");
        sql.append("  EXE_HOSPITAL TEXT, ");
        sql.append("  ALARM_YN TEXT, ");
        sql.append("  CONTENTS TEXT, ");
        sql.append("  FAST TEXT, ");
        sql.append("  MONDAY TEXT, ");
        sql.append("  TUESDAY TEXT, ");
        sql.append("  WEDNESDAY TEXT, ");
        sql.append("  THURSDAY TEXT, ");
        sql.append("  FRIDAY TEXT, ");
        sql.append("  SATURDAY TEXT, ");
        sql.append("  SUNDAY TEXT, ");
        sql.append("  START_DATE TIMESTAMP, ");
        sql.append("  END_DATE TIMESTAMP, ");
        sql.append("  CHECK_YN TEXT, ");
        sql.append("  ORDER_DATE TIMESTAMP, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        /* CALENDARMEMO TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.calendarMemoTable + "].");

        DROP_SQL = "drop table if exists " + TumorDatabase.calendarMemoTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.calendarMemoTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  TUMOR_ID INTEGER, ");
        sql.append("  KIND TEXT, ");
        sql.append("  CONDITION TEXT, ");
        sql.append("  INPUT_DATE TIMESTAMP, ");
        sql.append("  CONTENTS TEXT, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        /* PICTURE TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.pictureTable + "].");

        // PICTURE has no TUMOR_ID; MEMO reaches it through its PICTURE_ID column.
        DROP_SQL = "drop table if exists " + TumorDatabase.pictureTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.pictureTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  NAME TEXT, ");
        sql.append("  URI TEXT, ");
        sql.append("  DETAILS TEXT, ");
        sql.append("  TYPE TEXT, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
        sql = new StringBuffer();
        // Builds "create index PICTURE_IDX ON PICTURE(URI)" so lookups by URI need not scan the
        // whole table. It has no IF NOT EXISTS, which works because dropping PICTURE above also
        // drops its indexes; if that drop failed and the old index survived, this statement fails
        // and is only logged. The index is not UNIQUE, so several rows may share a URI.
        sql.append("create index " + TumorDatabase.pictureTable + "_IDX ON " + TumorDatabase.pictureTable+"(URI)");
        
        try
        {
        	database.execSQL(sql.toString());
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_INDEX_SQL", ex1);
        }
        
        /* ENVIRON TABLE */
        tumorDatabase.log("creating table ["
                + TumorDatabase.environTable + "].");

        // ENVIRON has no TUMOR_ID, so its rows are not tied to any TUMOR_INFO row.
        DROP_SQL = "drop table if exists " + TumorDatabase.environTable;
        
        try
        {
        	database.execSQL(DROP_SQL);
        }
        catch(Exception ex)
        {
        	AppUtils.logException("TumorDatabase", "Exception in DROP_SQL", ex);
        }
        
        sql = new StringBuffer();
        sql.append("create table " + TumorDatabase.environTable + "(");
        sql.append("  _id INTEGER " + " NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        sql.append("  THEME_NAME TEXT, ");
        sql.append("  THEME_TEXT TEXT, ");
        sql.append("  THEME_URI TEXT, ");
        sql.append("  ALARM_TYPE TEXT, ");
        sql.append("  ALARM_DATE TIMESTAMP, ");
        sql.append("  CREATE_DATE TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        sql.append(" )");
        
        CREATE_SQL = sql.toString();
        
        // Errors here are logged like the others and onCreate returns normally, so a failed create
        // leaves the database without that table.
        try
        {
        	database.execSQL(CREATE_SQL);
        }
        catch(Exception ex1)
        {
        	AppUtils.logException("TumorDatabase", "Exception in CREATE_SQL", ex1);
        }
        
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
	
	/**
	 * Only logs the shared database name; no statements are run on open.
	 */
	@Override
	public void onOpen(SQLiteDatabase database)
	{
		tumorDatabase.log("opened database [" + TumorDatabase.databaseName + "].");
	}
}
