/*
 * Stores daily Sudoku challenge rows (difficulty, month, date, win flag, score, start marker) in
 * one SQLite table, creating it on first use and recreating it when the schema version changes.
 * The reads and the insert go through the helper's own connection from getReadableDatabase or
 * getWritableDatabase. The three update methods instead use a static handle that openDatabase
 * opens by file path. That handle can only open a file that already exists, so the helper must
 * have created the database before any update runs.
 */
package com.fensato.classicSudoku.controller.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.controller.database.model.Challenge;

import java.util.ArrayList;

public class DatabaseChallenge extends SQLiteOpenHelper {

    /**
     * Shared by every instance and used only by the update methods; it is a separate connection
     * from the one the helper manages.
     */
    private static SQLiteDatabase myDatabase;
    private static final String DATABASE_NAME = "data";

    private static final String TABLE_CHALLENGE = "challenge";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_DIFFICULTY = "difficulty";
    private static final String COLUMN_MONTH = "month";
    private static final String COLUMN_DATE = "date";
    private static final String COLUMN_WIN = "win";
    private static final String COLUMN_SCORE = "score";
    private static final String COLUMN_START = "start";

    // challenge table creation statement
    private static final String DB_CREATE =
            "CREATE\tTABLE " + TABLE_CHALLENGE + "(" +
                    COLUMN_ID + " INTEGER PRIMARY KEY," +
                    COLUMN_DIFFICULTY + " INTEGER," +
                    COLUMN_MONTH + " TEXT," +
                    COLUMN_DATE + " TEXT," +
                    COLUMN_WIN + " TEXT," +
                    COLUMN_SCORE + " TEXT," +
                    COLUMN_START + " TEXT" +
                    ")";

    /**
     * Raising this number makes onUpgrade run on existing installs, which wipes the table.
     */
    private static final int DATABASE_VERSION = 5;

    public DatabaseChallenge(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // CREATE DB TABLES
        db.execSQL(DB_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration step: every stored challenge is lost, and onCreate rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHALLENGE);
        onCreate(db);
    }

    public static void openDatabase() {
        String myPath = Application.context.getDatabasePath(DATABASE_NAME).getPath();

        // An open handle is reused; after closeDatabase, isOpen is false, so the next call reopens
        // the file.
        if (myDatabase != null && myDatabase.isOpen()) {
            return;
        }

        // OPEN_READWRITE without a create flag throws if the file is missing, so the helper must
        // have created it first.
        myDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

    }

    public static void closeDatabase() {
        if (myDatabase != null) {
            // The reference is kept after closing, so later calls rely on the isOpen check in
            // openDatabase.
            myDatabase.close();
        }
    }

    // return all challenges
    public ArrayList<Challenge> challengeArrayList() {
        final SQLiteDatabase database = getReadableDatabase();
        final ArrayList<Challenge> daysArrayList = new ArrayList<Challenge>();
        // The column indexes read below (0 to 6) depend on select * returning the columns in
        // DB_CREATE order.
        final Cursor cursor = database.rawQuery("select * from " + TABLE_CHALLENGE, null);
        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(0));
                final int difficulty = cursor.getInt(1);
                final String month = cursor.getString(2);
                final String date = cursor.getString(3);
                final String win = cursor.getString(4);
                final String score = cursor.getString(5);
                final String start = cursor.getString(6);
                daysArrayList.add(new Challenge(id, difficulty, month, date, win, score, start));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return daysArrayList;
    }

    public ArrayList<Challenge> getWins(String month, String win) {
        // Both values are bound as text. Because win is a TEXT column, the integer 1 written by
        // updateWin is stored as "1", so passing win = "1" finds won days.
        final String query = "select * from " + TABLE_CHALLENGE + " where month=? and win=?";
        final SQLiteDatabase database = getReadableDatabase();
        final ArrayList<Challenge> daysArrayList = new ArrayList<Challenge>();
        final Cursor cursor = database.rawQuery(query, new String[]{month, win});
        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(0));
                final int difficulty = cursor.getInt(1);
                final String months = cursor.getString(2);
                final String date = cursor.getString(3);
                final String wins = cursor.getString(4);
                final String score = cursor.getString(5);
                final String start = cursor.getString(6);
                daysArrayList.add(new Challenge(id, difficulty, months, date, wins, score, start));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return daysArrayList;
    }

    // add a challenge
    public void addChallenge(Challenge challenge) {
        final ContentValues values = new ContentValues();
        values.put(COLUMN_DIFFICULTY, challenge.getDifficulty());
        values.put(COLUMN_MONTH, challenge.getMonth());
        values.put(COLUMN_DATE, challenge.getDate());
        values.put(COLUMN_WIN, challenge.getWin());
        values.put(COLUMN_SCORE, challenge.getScore());
        values.put(COLUMN_START, challenge.getStart());
        final SQLiteDatabase db = getWritableDatabase();
        // No _id is supplied, so SQLite assigns the next rowid.
        db.insert(TABLE_CHALLENGE, null, values);
    }

    /**
     * Matches on date alone, so day "5" of any month counts as existing.
     */
    public boolean rowIdExists(String date) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final Cursor cursor = db.rawQuery("select " + COLUMN_DATE + " from " + TABLE_CHALLENGE + " where " + COLUMN_DATE + "=?", new String[]{date});
        // Only the row count matters; the selected column is never read.
        final boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Sets win for every row matching both month and day. The day is compared as text, so date 5
     * matches "5" but not "05".
     */
    public void updateWin(String month, int date) {

        // Makes sure the static handle is open before it is used below.
        openDatabase();

        ContentValues newValues = new ContentValues();
        // Stored as "1" because of the column's TEXT affinity.
        newValues.put(COLUMN_WIN, 1);

        String where = COLUMN_MONTH + "=? AND " + COLUMN_DATE + "=?";

        String month_date[] = {month, String.valueOf(date)};

        myDatabase.update(TABLE_CHALLENGE, newValues, where, month_date);
    }

    /**
     * Marks every row matching both month and day as started, the same row selection that
     * updateWin uses.
     */
    public void updateStart(String month, int date) {

        openDatabase();
        ContentValues newValues = new ContentValues();
        newValues.put(COLUMN_START, "started");

        // variable for "where" clause
        String where = COLUMN_MONTH + "=? AND " + COLUMN_DATE + "=?";

        // values that select the rows to update
        String month_date[] = {month, String.valueOf(date)};

        myDatabase.update(TABLE_CHALLENGE, newValues, where, month_date);
    }

    /**
     * Marks a single row as started, selected by primary key instead of by month and day.
     */
    public void updateStates(int id) {
        openDatabase();
        final ContentValues newValues = new ContentValues();
        newValues.put(COLUMN_START, "started");
        final String where = COLUMN_ID + "=?";
        final String ids[] = {String.valueOf(id)};
        myDatabase.update(TABLE_CHALLENGE, newValues, where, ids);
    }


}
