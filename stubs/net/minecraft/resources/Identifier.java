package net.minecraft.resources;

/**
 * Stand-in for Minecraft's Identifier: equal to another when namespace and path are. The record's
 * accessors carry Minecraft's getter names.
 */
public record Identifier(String getNamespace, String getPath) {

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }
}
