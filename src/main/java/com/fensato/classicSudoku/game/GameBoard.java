package com.fensato.classicSudoku.game;

/**
 * The cells of one puzzle with its solution, and the Sudoku rules over them: which cells see each
 * other (same row, column or box) and which values clash.
 */
public class GameBoard {
    private final GameType type;
    private final int size;
    private final GameCell[][] cells;
    private final int[] solution;

    /**
     * givens and solution are row by row; a non-zero given becomes a fixed cell.
     */
    public GameBoard(GameType type, int[] givens, int[] solution) {
        this.type = type;
        this.size = type.getSize();
        this.solution = solution;
        cells = new GameCell[size][size];
        for (int i = 0; i < size * size; i++) {
            cells[i / size][i % size] = new GameCell(i / size, i % size, givens[i], givens[i] != 0, size);
        }
    }

    /**
     * Rebuilds a board from {@link #encode()}, so a saved or parcelled game comes back as it was.
     */
    public GameBoard(GameType type, String encoded) {
        this.type = type;
        this.size = type.getSize();
        String[] parts = encoded.split(" ");
        solution = new int[size * size];
        cells = new GameCell[size][size];
        for (int i = 0; i < size * size; i++) {
            solution[i] = Integer.parseInt(parts[4 * i]);
            GameCell cell = new GameCell(i / size, i % size, Integer.parseInt(parts[4 * i + 1]),
                    parts[4 * i + 2].equals("1"), size);
            int notes = Integer.parseInt(parts[4 * i + 3]);
            for (int v = 1; v <= size; v++) {
                if ((notes & (1 << v)) != 0) {
                    cell.toggleNote(v);
                }
            }
            cells[i / size][i % size] = cell;
        }
    }

    /**
     * Four numbers per cell, row by row: solution, value, fixed (1/0) and the notes as bits.
     */
    public String encode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size * size; i++) {
            GameCell cell = cells[i / size][i % size];
            int notes = 0;
            for (int v = 1; v <= size; v++) {
                if (cell.getNotes()[v - 1]) {
                    notes |= 1 << v;
                }
            }
            sb.append(solution[i]).append(' ').append(cell.getValue()).append(' ')
                    .append(cell.isFixed() ? 1 : 0).append(' ').append(notes).append(' ');
        }
        return sb.toString().trim();
    }

    public GameType getType() {
        return type;
    }

    public GameCell getCell(int row, int col) {
        return cells[row][col];
    }

    public int getSolution(int row, int col) {
        return solution[row * size + col];
    }

    /**
     * Same row, same column or same box; a cell is not connected to itself.
     */
    public boolean isConnected(GameCell a, GameCell b) {
        if (a == b) {
            return false;
        }
        return a.getRow() == b.getRow() || a.getCol() == b.getCol()
                || (a.getRow() / type.getSectionHeight() == b.getRow() / type.getSectionHeight()
                && a.getCol() / type.getSectionWidth() == b.getCol() / type.getSectionWidth());
    }

    /**
     * True when another cell this one sees holds the same value.
     */
    public boolean hasConflict(GameCell cell) {
        if (cell.getValue() == 0) {
            return false;
        }
        for (GameCell[] row : cells) {
            for (GameCell other : row) {
                if (other.getValue() == cell.getValue() && isConnected(cell, other)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getValueCount(int value) {
        int count = 0;
        for (GameCell[] row : cells) {
            for (GameCell cell : row) {
                if (cell.getValue() == value) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean isSolved() {
        for (int i = 0; i < size * size; i++) {
            if (cells[i / size][i % size].getValue() != solution[i]) {
                return false;
            }
        }
        return true;
    }

    /** Back to the givens: every value and note the player entered is erased. */
    public void reset() {
        for (GameCell[] row : cells) {
            for (GameCell cell : row) {
                if (!cell.isFixed()) {
                    cell.setValue(0);
                }
            }
        }
    }
}
