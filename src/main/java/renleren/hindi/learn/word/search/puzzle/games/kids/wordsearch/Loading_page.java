/*
 * Runs setup behind a loading screen, then after a two-second delay hands control to
 * LoadingToMainTask. Preferences compared with "" act as first-run flags: "dailytest" schedules a
 * daily alarm, "MOVE_DB_NOW" copies the word database and "First_setting" stores a default font.
 * On every launch it records the app's version name and code and makes sure the coin table exists
 * with at least one row.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Daily_Game.Dailytest;

import app.wordsearch.ui.LoadingToMainTask;
import app.dialog.AppData;
import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import app.wordsearch.grid.WordDatabaseHelper;

import java.io.IOException;
import java.text.ParseException;

public class Loading_page extends FragmentActivity {
    public RelativeLayout loadingLayout;
    public SQLiteDatabase db;
    public PreferenceStore preferences = new PreferenceStore();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_page);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lifts StrictMode's thread checks for the main thread, so the disk work below runs here
        // without policy violations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        loadingLayout = findViewById(R.id.loading_lay);
        ThemeUtils.applyBackground(this,loadingLayout,null);
        if (preferences.getString(this,"dailytest").equals("")) {
            // The flag is written before scheduling, so if resolveDay throws ParseException (which
            // is only printed), later launches do not try to schedule again.
            preferences.putString(this, "dailytest", "yes");
            Context context = this.getApplicationContext();
            Dailytest notification = new Dailytest();
            try {
                String day = Dailytest.resolveDay("8", "0");
                notification.scheduleAlarm(context,day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        try {
            // If the lookup fails, the values stored on an earlier launch are left as they were.
            PackageInfo pInfo=this.getPackageManager().getPackageInfo(getPackageName(),0);
            String version=pInfo.versionName;
            int code=pInfo.versionCode;
            preferences.putString(this,"versionName",version);
            preferences.putInt(this,"versionCode",code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the constructor throws, myDbHelper stays null. On a first run, recreateDatabase then
        // throws NullPointerException, which the catch below turns into the Error.
        WordDatabaseHelper myDbHelper = null;
        try {
            myDbHelper = new WordDatabaseHelper(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // An empty MOVE_DB_NOW means the database has never been copied. The flag is stored once
        // the copy succeeds, so a copy that fails is tried again on a later launch.
        if(preferences.getString(this,"MOVE_DB_NOW").equals("")) {
            try {
                myDbHelper.recreateDatabase();
                preferences.putString(this,"MOVE_DB_NOW","yes");
                System.out.println("createDataBase");
            } catch (RuntimeException e) {
                System.out.println(e + "Unable to create database");
                // A failed copy is fatal: the failure is rethrown as an Error that nothing
                // here catches.
                throw new Error("Unable to create database");
            }
            // The path is the context's getDatabasePath(DATABASE_NAME), where every reader opens it.
            // CREATE_IF_NECESSARY creates an empty file if none exists there.
            myDbHelper.database = SQLiteDatabase.openDatabase(WordDatabaseHelper.context.getDatabasePath(
                    WordDatabaseHelper.DATABASE_NAME).getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
        }
        // Opens the app-private "hindi_wordsearch.db", creating it if needed. This handle is used
        // only for the coin table.
        db = openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS makes this a no-op on every launch after the first. Both point columns
        // have TEXT affinity in SQLite, so the integers inserted below are stored as text, for
        // example "250".
        db.execSQL("CREATE TABLE IF NOT EXISTS coin_table(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,coin_point VARCHAR,leader_point VARCHAR)");
        Cursor cur = db.rawQuery("select * from coin_table", null);
        int counts = cur.getCount();
        cur.close();
        // The table is seeded only while it is empty, with one row of 250 coins and 0 leader
        // points. Later launches leave the saved values alone.
        if (counts == 0) {
            ContentValues values = new ContentValues();
            values.put("coin_point", 250);
            values.put("leader_point", 0);
            db.insert("coin_table", null, values);
        }

        if(preferences.getString(this,"First_setting").equals("")) {
            // AppData.fontList must have at least one entry; its first entry becomes the default
            // font, and only on first run.
            preferences.putString(this,"Fonts",AppData.fontList.get(0));
            preferences.putString(this,"First_setting","First_setting");
        }
        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // LoadingToMainTask runs on it 2000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new LoadingToMainTask(this), 2000);
    }
}
