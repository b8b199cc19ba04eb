/*
 * Defines one music disc element with sortid 36. When the container calls initElements, a supplier
 * for MusicDiscItemCustom is queued in the shared items list. The disc is created only when that
 * supplier runs; its constructor looks up the a_cruel_angels_thesis sound in the static map and
 * names itself a_cruel_angels_thesis_disc. The item field starts null and is meant to be filled by
 * ObjectHolder under that same id.
 */
package net.calmetro.animesoundtrack.item;

import java.util.List;

import net.calmetro.animesoundtrack.AnimeSoundtrackModElements;
import net.calmetro.animesoundtrack.itemgroup.AnimeSoundtrackTabItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AnimeSoundtrackModElements.ModElement.Tag
public class ACruelAngelsThesisDiscItem extends AnimeSoundtrackModElements.ModElement {

	@ObjectHolder("anime_soundtrack:a_cruel_angels_thesis_disc")
	public static final Item item = null;

	public ACruelAngelsThesisDiscItem(AnimeSoundtrackModElements instance) {
		super(instance, 36);

	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> {
			return new MusicDiscItemCustom();
		});
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		
		public MusicDiscItemCustom() {
			// The colon form parses to the same key the container built from namespace and path;
			// were the entry absent, get would return null and that null would be passed on.
			super(0, AnimeSoundtrackModElements.sounds.get(new ResourceLocation("anime_soundtrack:a_cruel_angels_thesis")),
					new Item.Properties().func_200916_a(AnimeSoundtrackTabItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("a_cruel_angels_thesis_disc");
		}

		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {

			// Superclass lines go in first, so the fixed description line is always last in the
			// list.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Opening of Neon Genesis Evangelion"));
		}
		
	}

}
