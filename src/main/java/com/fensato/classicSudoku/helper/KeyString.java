/*
 * Gathers the string keys under which settings, counters and times are stored, so every reader and
 * writer of an entry uses the same constant; each value here differs from the others, and two
 * constants with the same string would share one stored entry.
 */
package com.fensato.classicSudoku.helper;

/**
 * Keys of the app's own preference file (PREFERENCE_NAME) kept by SharedPreferenceManager.
 */
public class KeyString {
    /**
     * The file name to pass to SharedPreferenceManager; getSharedPreferences returns the same file
     * for the same name, so a changed name starts again from empty preferences and every getter
     * returns its default.
     */
    public static final String PREFERENCE_NAME = "sudoku_prefs";
    public static final String SOUND = "sound";
    public static final String SCREEN = "screen";
    public static final String THEME = "theme";
    public static final String GUIDE = "guide";
    public static final String RATE = "rate";
    /**
     * Stored keys are the string values, not the constant names, so changing a value here leaves
     * data written under the old string unread.
     */
    public static final String CHALESHISLAST = "chaleshislast";
    public static final String WIN = "win";
    public static final String LASTCHALESH = "lastchalesh";
    public static final String LASTDAY = "lastday";
    public static final String LASTMONTH = "lastmonth";
    public static final String COUNTNEWCHALLENGE = "countnewchallenge";
    /**
     * The game, win, best time and total time keys come in groups with the same six suffixes; code
     * that picks a key from one group must pick the matching suffix from the others.
     */
    public static final String COUNTGAMES_VERYEASY = "countgames_veryeasy";
    public static final String COUNTGAMES_EASY = "countgames_easy";
    public static final String COUNTGAMES_MEDIUM = "countgames_medium";
    public static final String COUNTGAMES_HARD = "countgames_hard";
    public static final String COUNTGAMES_VERYHARD = "countgames_veryhard";
    public static final String COUNTGAMES_DAILY = "countgames_daily";
    public static final String COUNTWINS_VERYEASY = "countwins_veryeasy";
    public static final String COUNTWINS_EASY = "countwins_easy";
    public static final String COUNTWINS_MEDIUM = "countwins_medium";
    public static final String COUNTWINS_HARD = "countwins_hard";
    public static final String COUNTWINS_VERYHARD = "countwins_veryhard";
    public static final String COUNTWINS_DAILY = "countwins_daily";
    public static final String BESTTIME_VERYEASY = "besttime_veryeasy";
    public static final String BESTTIME_EASY = "besttime_easy";
    public static final String BESTTIME_MEDIUM = "besttime_medium";
    public static final String BESTTIME_HARD = "besttime_hard";
    public static final String BESTTIME_VERYHARD = "besttime_veryhard";
    public static final String BESTTIME_DAILY = "besttime_daily";
    public static final String TOTALTIME_VERYEASY = "totaltime_veryeasy";
    public static final String TOTALTIME_EASY = "totaltime_easy";
    public static final String TOTALTIME_MEDIUM = "totaltime_medium";
    public static final String TOTALTIME_HARD = "totaltime_hard";
    public static final String TOTALTIME_VERYHARD = "totaltime_veryhard";
    public static final String TOTALTIME_DAILY = "totaltime_daily";
    /**
     * Plain counters whose limits live only in their names; nothing in this class checks a time or
     * counts a game.
     */
    public static final String COUNTGAME_LESSTHAN3MIN = "countgame_lessthan3min";
    public static final String COUNTGAME_LESSTHAN5MIN = "countgame_lessthan5min";
    public static final String COUNTGAME_LESSTHAN10MIN = "countgame_lessthan10min";
    public static final String COUNTGAME_WITHOUTHELP = "countgame_withouthelp";
}
