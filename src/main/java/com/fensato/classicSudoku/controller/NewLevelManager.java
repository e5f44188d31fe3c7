package com.fensato.classicSudoku.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensato.classicSudoku.game.GameBoard;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Makes new puzzles: a random full grid, then givens taken away in random order as long as the
 * puzzle keeps exactly one solution. Easy stops at half the board; Challenge goes on to the end.
 */
public class NewLevelManager {
    /**
     * Search steps allowed for one uniqueness check. A check that runs out keeps its given, so a
     * 12x12 Challenge stays within a few seconds at the price of a few extra givens.
     */
    private static final int MAX_NODES = 3000;
    private static NewLevelManager instance;
    private final Random random = new Random();

    public static NewLevelManager getInstance(Context context, SharedPreferences settings) {
        if (instance == null) {
            instance = new NewLevelManager();
        }
        return instance;
    }

    /**
     * Puzzles are made on demand, so every playable type and difficulty is ready.
     */
    public boolean isLevelLoadable(GameType type, GameDifficulty difficulty) {
        return type != GameType.Unspecified && difficulty != GameDifficulty.Unspecified;
    }

    public GameBoard loadLevel(GameType type, GameDifficulty difficulty) {
        int cells = type.getSize() * type.getSize();
        Solver filler;
        do {
            filler = new Solver(type, new int[cells], random);
        } while (filler.count(1, MAX_NODES * 10) != 1);
        int[] solution = filler.first;
        int[] puzzle = solution.clone();
        int keep = difficulty == GameDifficulty.Easy ? cells / 2 : 0;
        int givens = cells;
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            order.add(i);
        }
        Collections.shuffle(order, random);
        for (int i : order) {
            if (givens <= keep) {
                break;
            }
            int value = puzzle[i];
            puzzle[i] = 0;
            if (new Solver(type, puzzle, null).count(2, MAX_NODES) == 1) {
                givens--;
            } else {
                puzzle[i] = value;
            }
        }
        return new GameBoard(type, puzzle, solution);
    }

    /**
     * Backtracking over bit masks, always trying the cell with the fewest candidates next.
     */
    static class Solver {
        final int size;
        final GameType type;
        final int[] grid;
        final int[] rows;
        final int[] cols;
        final int[] boxes;
        final Random random;
        int found;
        int nodes;
        int[] first;

        /** random shuffles the candidates (to fill a grid); null tries them in order. */
        Solver(GameType type, int[] puzzle, Random random) {
            this.type = type;
            this.size = type.getSize();
            this.grid = puzzle.clone();
            this.random = random;
            rows = new int[size];
            cols = new int[size];
            boxes = new int[size];
            for (int i = 0; i < grid.length; i++) {
                if (grid[i] != 0) {
                    mark(i, grid[i]);
                }
            }
        }

        /**
         * Counts solutions, stopping at limit; the first one found is kept in first. Returns -1
         * when maxNodes steps were not enough to tell.
         */
        int count(int limit, int maxNodes) {
            found = 0;
            nodes = 0;
            return search(limit, maxNodes) && nodes > maxNodes ? -1 : found;
        }

        private boolean search(int limit, int maxNodes) {
            if (++nodes > maxNodes) {
                return true;
            }
            int best = -1;
            int bestMask = 0;
            for (int i = 0; i < grid.length; i++) {
                if (grid[i] == 0) {
                    int mask = ~(rows[i / size] | cols[i % size] | boxes[box(i)]) & ((1 << size) - 1);
                    if (best < 0 || Integer.bitCount(mask) < Integer.bitCount(bestMask)) {
                        best = i;
                        bestMask = mask;
                        if (mask == 0) {
                            return false;
                        }
                    }
                }
            }
            if (best < 0) {
                if (found++ == 0) {
                    first = grid.clone();
                }
                return found >= limit;
            }
            List<Integer> values = new ArrayList<>();
            for (int v = 1; v <= size; v++) {
                if ((bestMask & (1 << (v - 1))) != 0) {
                    values.add(v);
                }
            }
            if (random != null) {
                Collections.shuffle(values, random);
            }
            for (int v : values) {
                grid[best] = v;
                mark(best, v);
                boolean stop = search(limit, maxNodes);
                mark(best, v);
                grid[best] = 0;
                if (stop) {
                    return true;
                }
            }
            return false;
        }

        /** Toggles v in the masks of cell i's row, column and box. */
        private void mark(int i, int v) {
            int bit = 1 << (v - 1);
            rows[i / size] ^= bit;
            cols[i % size] ^= bit;
            boxes[box(i)] ^= bit;
        }

        private int box(int i) {
            int sh = type.getSectionHeight();
            return (i / size) / sh * sh + (i % size) / type.getSectionWidth();
        }
    }
}
