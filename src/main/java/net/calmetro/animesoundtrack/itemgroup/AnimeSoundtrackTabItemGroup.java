/*
 * Builds an item group when the mod element system calls initElements and stores it in the static
 * tab field, where other code can read it; the group always reports a search bar.
 */
package net.calmetro.animesoundtrack.itemgroup;

import net.calmetro.animesoundtrack.AnimeSoundtrackModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@AnimeSoundtrackModElements.ModElement.Tag
public class AnimeSoundtrackTabItemGroup extends AnimeSoundtrackModElements.ModElement {

    /**
     * Stays null until initElements runs, so any reader must run after that call.
     */
    public static ItemGroup tab;

    public AnimeSoundtrackTabItemGroup(AnimeSoundtrackModElements instance) {
        super(instance, 1);
    }

    @Override
    public void initElements() {
        // Each call replaces the group held in tab with a new one.
        tab = new ItemGroup("tabanime_soundtrack_tab") {
            @OnlyIn(Dist.CLIENT)
            @Override
            public ItemStack func_78016_d() {
                // Builds a new stack on every call rather than sharing one instance.
                return new ItemStack(Blocks.field_150421_aI);
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return true;
            }
        }.func_78025_a("item_search.png");
    }

}
