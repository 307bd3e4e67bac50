// Stand-in for the game's BlockBehaviour and its BlockStateBase, which holds a state's light emission.
package net.minecraft.world.level.block.state;

import com.welsator.softglowores.mixin.AbstractBlockStateAccessor;

public abstract class BlockBehaviour {
    /**
     * No Mixin transformer runs here, so this class implements the mod's accessor itself: what
     * the loader's Mixin does to the game's class.
     */
    public abstract static class BlockStateBase implements AbstractBlockStateAccessor {
        private int lightEmission;

        protected BlockStateBase(int lightEmission) {
            this.lightEmission = lightEmission;
        }

        public int getLightEmission() {
            return this.lightEmission;
        }

        @Override
        public void softglowores$setLuminance(int luminance) {
            this.lightEmission = luminance;
        }
    }
}
