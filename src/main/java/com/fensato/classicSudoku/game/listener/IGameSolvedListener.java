package com.fensato.classicSudoku.game.listener;

/**
 * Told once when the last right value completes the board.
 */
public interface IGameSolvedListener {
    void onSolved();
}
