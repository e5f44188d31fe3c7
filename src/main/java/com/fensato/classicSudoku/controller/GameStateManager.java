package com.fensato.classicSudoku.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensato.classicSudoku.controller.helper.GameInfoContainer;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Saved games, one file each in the app's private "saves" folder, named by the game's id. Ids
 * only grow, so sorting by id lists the oldest first and a new game last; the screens index the
 * list by that order ("loadLevelID").
 */
public class GameStateManager {
    private static List<GameInfoContainer> loadableGameList = new ArrayList<>();
    private final File dir;

    public GameStateManager(Context context, SharedPreferences settings) {
        dir = context.getDir("saves", Context.MODE_PRIVATE);
    }

    /** The list the last loadGameStateInfo() read. */
    public static List<GameInfoContainer> getLoadableGameList() {
        return loadableGameList;
    }

    public List<GameInfoContainer> loadGameStateInfo() {
        List<GameInfoContainer> games = new ArrayList<>();
        for (int id : savedIds()) {
            try (BufferedReader in = new BufferedReader(new FileReader(new File(dir, id + ".txt")))) {
                games.add(new GameInfoContainer(id, GameType.valueOf(in.readLine()),
                        GameDifficulty.valueOf(in.readLine()), Integer.parseInt(in.readLine()),
                        Integer.parseInt(in.readLine()), in.readLine()));
            } catch (IOException e) {
                // A file that can't be read is skipped, not shown.
            }
        }
        loadableGameList = games;
        return games;
    }

    /**
     * Writes the game under its id, giving it the next free id the first time.
     */
    void saveGameState(GameController controller) {
        if (controller.gameID < 0) {
            int[] ids = savedIds();
            controller.gameID = ids.length == 0 ? 0 : ids[ids.length - 1] + 1;
        }
        try (FileWriter out = new FileWriter(new File(dir, controller.gameID + ".txt"))) {
            out.write(controller.getGameType().name() + "\n" + controller.getDifficulty().name() + "\n"
                    + controller.getTime() + "\n" + controller.getUsedHints() + "\n" + controller.board.encode() + "\n");
        } catch (IOException e) {
            // The game is saved again on the next tick.
        }
    }

    private int[] savedIds() {
        String[] names = dir.list();
        int[] ids = new int[names == null ? 0 : names.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Integer.parseInt(names[i].replace(".txt", ""));
        }
        Arrays.sort(ids);
        return ids;
    }
}
