// Stand-in for the game's Registry: values by id.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.Identifier;

public final class Registry<T> extends HashMap<Identifier, T> {
    public T getValue(Identifier id) {
        return get(id);
    }
}
