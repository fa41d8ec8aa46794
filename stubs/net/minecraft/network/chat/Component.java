package net.minecraft.network.chat;

/**
 * Stand-in for Minecraft's Component: plain text, equal to another with the same text, so that
 * stacks with the same name stack together.
 */
public record Component(String getString) {

    public static Component literal(String text) {
        return new Component(text);
    }
}
