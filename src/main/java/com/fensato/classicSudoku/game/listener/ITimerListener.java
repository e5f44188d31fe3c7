package com.fensato.classicSudoku.game.listener;

/**
 * Told on the main thread, once a second while the game clock runs, how long the game has run.
 */
public interface ITimerListener {
    void onTick(int seconds);
}
