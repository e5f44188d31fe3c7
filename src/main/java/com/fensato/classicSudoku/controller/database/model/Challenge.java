/*
 * Holds one challenge record's values, set once by a constructor and only read back through
 * getters afterwards.
 */
package com.fensato.classicSudoku.controller.database.model;

/**
 * One row of the challenge table: the daily challenge of a Persian month and day.
 */
public class Challenge {
    /**
     * Stays 0 when built with the six-argument constructor; only the seven-argument one sets it.
     */
    private int id;
    private int difficulty;
    private String month;
    private String date;
    /**
     * Kept as text, like month and date; nothing here parses them.
     */
    private String win;
    private String score;
    private String start;

    public Challenge(int difficulty, String month, String date, String win, String score, String start) {
        this.difficulty = difficulty;
        this.month = month;
        this.date = date;
        this.win = win;
        this.score = score;
        this.start = start;
    }

    public Challenge(int id, int difficulty, String month, String date, String win, String score, String start) {
        // Fills the six shared fields first, then adds the id.
        this(difficulty, month, date, win, score, start);
        this.id = id;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getMonth() {
        return month;
    }

    public String getDate() {
        return date;
    }

    public String getWin() {
        return win;
    }

    public String getScore() {
        return score;
    }

    public String getStart() {
        return start;
    }
}
