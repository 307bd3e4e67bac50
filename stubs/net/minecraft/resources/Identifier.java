// Stand-in for the game's Identifier: a namespace:path id, parsed and compared by value.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier tryParse(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
            return null;
        }
        return new Identifier(namespace, path);
    }
}
