/*
 * Exposes a setter for a block state's light emission, so a state's luminance can be changed after
 * the state has been built.
 */
package com.welsator.softglowores.mixin;

import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlockBehaviour.BlockStateBase.class)
public interface AbstractBlockStateAccessor {

    @Mutable
    @Accessor("lightEmission")
    void softglowores$setLuminance(int luminance);
}
