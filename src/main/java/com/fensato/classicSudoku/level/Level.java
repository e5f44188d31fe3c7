package com.fensato.classicSudoku.level;

/**
 * One level of the game tab's picker: its name, the coins a win of it brings, its icon and the
 * width of its difficulty bar.
 */
public class Level {
    private final LevelName levelName;
    private final int coinNumber;
    private final int icon;
    private final int difficultlyDegree;

    Level(LevelName levelName, int coinNumber, int icon, int difficultlyDegree) {
        this.levelName = levelName;
        this.coinNumber = coinNumber;
        this.icon = icon;
        this.difficultlyDegree = difficultlyDegree;
    }

    public LevelName getLevelName() {
        return levelName;
    }

    public int getCoinNumber() {
        return coinNumber;
    }

    public int getIcon() {
        return icon;
    }

    /** The width in px of the difficulty bar; GameFragment sets it as the bar's layout width. */
    public int getDifficultlyDegree() {
        return difficultlyDegree;
    }

    /** The names GameFragment compares, byte for byte, to choose the game type and difficulty. */
    public enum LevelName {
        VERY_EASY("مبتدی"), EASY("آسان"), MEDIUM("متوسط"), HARD("سخت"), VERY_HARD("پیشرفته");

        private final String displayName;

        LevelName(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
