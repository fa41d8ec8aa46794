package net.minecraft.network.chat;

/**
 * Stand-in for Minecraft's Component, which is not served here: plain text, equal to another with
 * the same text, so that stacks with the same name can stack.
 */
public final class Component {

    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public String getString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Component component && text.equals(component.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
