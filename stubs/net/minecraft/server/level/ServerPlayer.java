package net.minecraft.server.level;

import net.minecraft.world.entity.player.Inventory;

/**
 * Stand-in for Minecraft's ServerPlayer: a player and its inventory.
 */
public class ServerPlayer {

    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return inventory;
    }
}
