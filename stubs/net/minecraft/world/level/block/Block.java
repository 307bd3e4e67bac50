// Stand-in for the game's Block: one state for each light emission given.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour {
    private final StateDefinition stateDefinition;

    /**
     * Takes one light level per state, whereas the game's Block constructor takes block
     * properties.
     */
    public Block(int... lightEmissions) {
        List<BlockState> states = new ArrayList<>();
        for (int lightEmission : lightEmissions) {
            states.add(new BlockState(this, lightEmission));
        }
        this.stateDefinition = new StateDefinition(List.copyOf(states));
    }

    public StateDefinition getStateDefinition() {
        return this.stateDefinition;
    }
}
