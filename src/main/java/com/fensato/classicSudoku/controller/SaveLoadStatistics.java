package com.fensato.classicSudoku.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;

/**
 * The best time per game type and difficulty, in the private "statistics" preferences. The
 * context is only used when saving or loading, because GameActivity builds this object before its
 * own context is ready.
 */
public class SaveLoadStatistics {
    private final Context context;
    private GameController gameController;

    public SaveLoadStatistics(Context context) {
        this.context = context;
    }

    public void setGameController(GameController gameController) {
        this.gameController = gameController;
    }

    /** Counts the controller's game as won, in its time. */
    public void saveGameStats() {
        GameType type = gameController.getGameType();
        GameDifficulty difficulty = gameController.getDifficulty();
        String key = type.name() + "_" + difficulty.name();
        int time = gameController.getTime();
        int minTime = loadStats(type, difficulty).getMinTime();
        preferences().edit()
                .putInt(key + "_minTime", minTime == 0 || time < minTime ? time : minTime)
                .apply();
    }

    public Stats loadStats(GameType type, GameDifficulty difficulty) {
        return new Stats(preferences().getInt(type.name() + "_" + difficulty.name() + "_minTime", 0));
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("statistics", Context.MODE_PRIVATE);
    }

    /** The stored figures of one type and difficulty. */
    public static class Stats {
        private final int minTime;

        Stats(int minTime) {
            this.minTime = minTime;
        }

        /** Best time in seconds; 0 while no game of this kind was won. */
        public int getMinTime() {
            return minTime;
        }
    }
}
