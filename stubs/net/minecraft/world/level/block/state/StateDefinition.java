// Stand-in for the game's StateDefinition: the states a block can take.
package net.minecraft.world.level.block.state;

import java.util.List;

public final class StateDefinition {
    private final List<BlockState> possibleStates;

    public StateDefinition(List<BlockState> possibleStates) {
        this.possibleStates = possibleStates;
    }

    public List<BlockState> getPossibleStates() {
        return this.possibleStates;
    }
}
