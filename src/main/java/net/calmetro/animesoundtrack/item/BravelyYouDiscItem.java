/*
 * Defines one music disc element with sortid 21, just before Asphyxia among the disc items shown.
 * The container's call to initElements queues a supplier. Running that supplier constructs the
 * disc with the bravely_you SoundEvent from the static map and registry name bravely_you_disc. The
 * item field stays null in code and is meant to be populated by ObjectHolder.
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
public class BravelyYouDiscItem extends AnimeSoundtrackModElements.ModElement {

	@ObjectHolder("anime_soundtrack:bravely_you_disc")
	public static final Item item = null;

	public BravelyYouDiscItem(AnimeSoundtrackModElements instance) {
		super(instance, 21);

	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> {
			return new MusicDiscItemCustom();
		});
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		
		public MusicDiscItemCustom() {
			// A key missing from the static map gives null here, so the sound names in this class
			// and in the container must be changed together.
			super(0, AnimeSoundtrackModElements.sounds.get(new ResourceLocation("anime_soundtrack:bravely_you")),
					new Item.Properties().func_200916_a(AnimeSoundtrackTabItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("bravely_you_disc");
		}

		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {

			// Inherited lines come first; one fixed line is added after them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Opening of Charlotte"));
		}
		
	}

}
