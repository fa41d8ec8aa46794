package net.minecraft.core.component;

/**
 * Stand-in for Minecraft's DataComponentType: the key of a value of type T on an item stack.
 */
public final class DataComponentType<T> {
}
