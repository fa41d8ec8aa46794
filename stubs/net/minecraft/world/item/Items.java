package net.minecraft.world.item;

/**
 * Stand-in for Minecraft's Items: the vanilla items the mod and its tests use.
 */
public final class Items {

    public static final Item PAPER = new Item(64);
    public static final Item STICK = new Item(64);

    private Items() {}
}
