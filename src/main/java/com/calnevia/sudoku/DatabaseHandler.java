/*
 * Keeps one statistics row per game level and mode in a single SQLite table, and turns those rows
 * into GameStatistics objects. The constructor makes sure the table exists before any query runs.
 * Read methods map result columns by position. Write methods build SQL from numeric values, log
 * any exception and return a success flag instead of throwing.
 */
package com.calnevia.sudoku;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "com.calnevia.sudoku";

    private Helper _helper = new Helper();

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Calling onCreate directly ensures the table exists on every construction; the IF NOT
        // EXISTS clause makes this a no-op when it is already there.
        onCreate(this.getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Statistic("
                //BASE INFO
                + "GameLevelId INTEGER" + ", GameModeId INTEGER"
                //STATISTCS
                + ", TotalGameCount INTEGER" + ", CompletedGameCount INTEGER"
                + ", AvgGameTime INTEGER" + ", BestGameTime INTEGER" + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all stored statistics and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + "Statistic");
        onCreate(db);
    }

    public ArrayList<GameStatistics> getGameStatistics() {
        ArrayList<GameStatistics> result = new ArrayList<GameStatistics>();

        // The try-with-resources closes the cursor. If a step fails, the rows gathered so far are
        // still returned; if the query itself fails, the list is empty.
        try (Cursor c = this.getReadableDatabase().rawQuery(
                    "SELECT * FROM Statistic ORDER BY GameLevelId ASC", null)) {

            if (c.moveToFirst()) {
                do {
                    // Column indexes follow the CREATE TABLE order: level, mode, total games,
                    // completed games, average time, best time. The two times are read as long.
                    GameStatistics gameStatistics = new GameStatistics(c.getInt(0), c.getInt(1), c.getInt(2),
                            c.getInt(3), c.getLong(4), c.getLong(5));
                    result.add(gameStatistics);
                } while (c.moveToNext());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return result;
    }

    public GameStatistics getGameStatistic(GameLevel level, GameMode mode) {
        GameStatistics result = null;

        // The ids come from Helper's mapping of the enum values.
        try (Cursor c = this.getReadableDatabase().rawQuery(
                    "SELECT * FROM Statistic WHERE GameLevelId = " + _helper.getGameLevelId(level)
                    + " AND GameModeId = " + _helper.getGameModeId(mode),
                    null)) {

            if (c != null) {
                c.moveToFirst();
            }

            // When no row matches, moveToFirst leaves the cursor before any row, so reading column
            // 0 throws and the method returns null.
            result = new GameStatistics(c.getInt(0), c.getInt(1), c.getInt(2),
                    c.getInt(3), c.getLong(4), c.getLong(5));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public boolean tryUpdateGameStatistics(GameStatistics statistics) {
        boolean result = false;

        try {
            // Rows are matched by level and mode id. This returns true even when no row matches,
            // because execSQL does not report how many rows it changed.
            this.getWritableDatabase().execSQL(
                    "UPDATE Statistic"
                    + " SET TotalGameCount = " + statistics.getTotalGameCount()
                    + ", CompletedGameCount = " + statistics.getCompletedGameCount()
                    + ", AvgGameTime = " + statistics.getAvgGameTime()
                    + ", BestGameTime = " + statistics.getBestGameTime()
                    + " WHERE GameLevelId = " + statistics.getGameLevelId()
                    + " AND GameModeId = " + statistics.getGameModeId()
            );
            result = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public boolean tryInsertGameStatistics(int gameLevelId, int gameModeId) {
        boolean result = false;

        try {
            // A new row starts with one game played and every other statistic at zero. For
            // example, level 2 and mode 1 store (2, 1, 1, 0, 0, 0). No check is made for an
            // existing row with the same ids.
            this.getWritableDatabase().execSQL(
                    "INSERT INTO Statistic(GameLevelId"
                    + ", GameModeId"
                    + ", TotalGameCount"
                    + ", CompletedGameCount"
                    + ", AvgGameTime"
                    + ", BestGameTime"
                    + ") VALUES ("
                    + gameLevelId + ","
                    + gameModeId + ","
                    + " 1" + ", 0" + " , 0" + ", 0)"
            );
            result = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }
}
