package com.jalnefen.healths.tumor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalnefen.healths.tumor.AppUtils;

import java.io.File;

/**
 * Opens one read/write database, creating its parent directory when missing, and keeps it cached
 * until it is closed or becomes read-only.
 */
public abstract class AbstractDatabaseHelper
{
    private static final String logTag = AbstractDatabaseHelper.class.getSimpleName();

    private final String name;
    private final SQLiteDatabase.CursorFactory factory;
    private final int version;

    private SQLiteDatabase database = null;
    private boolean isOpening = false;
    private final Context context;

    public AbstractDatabaseHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version)
    {
        // A fresh database reports version 0, so a version of 0 or less would never trigger
        // onCreate.
        if (version < 1) throw new IllegalArgumentException("Version must be >= 1, was " + version);

        this.context = context;
        this.name = name;
        this.factory = factory;
        this.version = version;
    }

    /**
     * Create and/or open a database that will be used for reading and writing.
     * Once opened successfully, the database is cached, so you can call this
     * method every time you need to write to the database.
     *
     * <p>Errors such as bad permissions or a full disk may cause this operation
     * to fail, but future attempts may succeed if the problem is fixed.</p>
     *
     * @throws SQLiteException if the database cannot be opened for writing
     * @return a read/write database object
     */
    public synchronized SQLiteDatabase getWritableDatabase()
    {
        SQLiteDatabase db = null;

        if (database != null)
        {
            if (database.isOpen() && !database.isReadOnly())
            {
                return database;  // The database is already open for business
            }
        }

        // Guards against onCreate, onUpgrade or onOpen calling back into this method while it is
        // still opening.
        if (isOpening)
        {
            throw new IllegalStateException("getWritableDatabase called recursively");
        }

        try
        {
            isOpening = true;

            if (name == null)
            {
                // With no name the database lives only in memory and is lost when closed.
                db = SQLiteDatabase.create(null);
            }
            else
            {
                String path = getDatabaseFile(name).getPath();
                File file = new File(path);
                File parentDir = file.getParentFile();

                if (parentDir != null && !parentDir.exists())
                {
                    parentDir.mkdirs();

                    try
                    {
                        AppUtils.logDebug("SDSQLiteOpenHelper", "Parent directory ["
                                + parentDir.getCanonicalPath() + "] created.");
                    }
                    catch (java.lang.Exception ex)
                    {
                        AppUtils.logException(logTag, ex.getMessage(), ex);
                    }
                }

                db = SQLiteDatabase.openOrCreateDatabase(path, factory);
            }

            // A newly created file has version 0, so onCreate runs; any other mismatch runs
            // onUpgrade.
            int version = db.getVersion();

            if (version != this.version)
            {
                // The schema change and the new version commit together, so a failing onCreate or
                // onUpgrade leaves the old version and is retried on the next call.
                db.beginTransaction();

                try
                {
                    if (version == 0)
                    {
                        onCreate(db);
                    }
                    else
                    {
                        onUpgrade(db, version, this.version);
                    }

                    db.setVersion(this.version);
                    db.setTransactionSuccessful();
                }
                finally
                {
                    db.endTransaction();
                }
            }

            onOpen(db);
        }
        catch (Throwable e)
        {
            // Clearing the flag and closing the half-opened database lets a later call try again.
            isOpening = false;

            if (db != null)
            {
                db.close();
            }

            throw e;
        }

        isOpening = false;

        // Only reached when the cached database was closed or read-only; errors closing it are
        // ignored.
        if (database != null)
        {
            try
            {
                database.close();
            }
            catch (java.lang.Exception ex)
            {
            }
        }

        database = db;

        return db;
    }

    public File getDatabaseFile(String name)
    {
        // For example, "com.jalnefen.healths.tumor/tumor.db" resolves to
        // /sdcard/com.jalnefen.healths.tumor/tumor.db.
        return new File("/sdcard/" + name);
    }

    /**
     * Called when the database is created for the first time. This is where the
     * creation of tables and the initial population of the tables should happen.
     *
     * @param database The database.
     */
    public abstract void onCreate(SQLiteDatabase database);

    /**
     * Called when the database needs to be upgraded. The implementation
     * should use this method to drop tables, add tables, or do anything else it
     * needs to upgrade to the new schema version.
     */
    public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase database)
    {
    }
}
