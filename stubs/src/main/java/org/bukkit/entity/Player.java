// Stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;

public class Player extends Entity {
    /**
     * Null until assigned, while Bukkit players always report a game mode.
     */
    public GameMode gameMode;

    public GameMode getGameMode() { return gameMode; }
}
