package net.minecraft.resources;

/**
 * Stand-in for Minecraft's Identifier: equal to another when namespace and path are.
 */
public record Identifier(String getNamespace, String getPath) {

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }
}
