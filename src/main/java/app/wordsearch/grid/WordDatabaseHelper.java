/*
 * Provides the app's bundled SQLite word database. The constructor resolves the on-device path for
 * hindi_wordsearch.db. recreateDatabase replaces any file at that path with a fresh copy of the
 * same-named asset, streamed by copyDatabaseFromAssets. The open-helper callbacks are empty, so
 * the tables come only from that asset.
 */
package app.wordsearch.grid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WordDatabaseHelper extends SQLiteOpenHelper {
    public static String DATABASE_NAME = "hindi_wordsearch.db";
    /**
     * The context is static and shared by every instance, and each new helper overwrites it.
     */
    public static Context context;
    public SQLiteDatabase database;
    public String databasePath;

    public WordDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
        this.databasePath = this.context.getDatabasePath(DATABASE_NAME).getAbsolutePath();
        System.out.println("======kkk DB_COMPLETE_PATH : " + databasePath);
        System.out.println("======kkk checkIfDBExists() : " + new File(databasePath).exists());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void recreateDatabase() {
        boolean dbExist = new File(databasePath).exists();
        final String DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        if (dbExist) {
            File dbfile = new File(databasePath);
            dbfile.delete();
            System.out.println("======kkk " + dbfile.delete());
        }
        // Opening and closing a database first makes sure the databases directory exists, so the
        // FileOutputStream below can create the file there.
        this.getReadableDatabase();
        close();
        try {
            copyDatabaseFromAssets();
        } catch (final IOException e) {
            // A failed copy surfaces as an unchecked RuntimeException, so callers of
            // recreateDatabase do not handle IOException.
            throw new RuntimeException(e);
        }
    }

    public void copyDatabaseFromAssets() throws IOException {
        final String DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        InputStream myInput = context.getAssets().open(DATABASE_NAME);
        FileOutputStream myOutput = new FileOutputStream(databasePath);
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns 0 or -1. For example, a 2500-byte asset is
        // written as 1024, 1024 and 452 bytes.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

}
