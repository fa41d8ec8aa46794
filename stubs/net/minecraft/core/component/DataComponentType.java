package net.minecraft.core.component;

/**
 * Stand-in for Minecraft's DataComponentType, which is not served here: the key of a value of
 * type T on an item stack.
 */
public final class DataComponentType<T> {
}
