package net.minecraft.world.item;

/**
 * Stand-in for Minecraft's Item: a kind of item and its stack limit.
 */
public class Item {

    private final int maxStackSize;

    Item(int maxStackSize) {
        this.maxStackSize = maxStackSize;
    }

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }
}
