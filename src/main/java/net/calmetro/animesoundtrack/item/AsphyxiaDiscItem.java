/*
 * Defines one music disc element with sortid 22, which puts it right after BravelyYou among the
 * disc items shown. initElements only queues a supplier. The disc is constructed when the supplier
 * is called, reading the asphyxia SoundEvent from the static map and taking asphyxia_disc as
 * registry name. The static item field is declared null and is meant to be filled by ObjectHolder.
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
public class AsphyxiaDiscItem extends AnimeSoundtrackModElements.ModElement {

	@ObjectHolder("anime_soundtrack:asphyxia_disc")
	public static final Item item = null;

	public AsphyxiaDiscItem(AnimeSoundtrackModElements instance) {
		super(instance, 22);

	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> {
			return new MusicDiscItemCustom();
		});
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		
		public MusicDiscItemCustom() {
			// The key must exactly match one inserted by the container's constructor, or the
			// lookup yields null.
			super(0, AnimeSoundtrackModElements.sounds.get(new ResourceLocation("anime_soundtrack:asphyxia")),
					new Item.Properties().func_200916_a(AnimeSoundtrackTabItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("asphyxia_disc");
		}

		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {

			// The description line is appended after whatever the superclass added.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("First Opening of Tokyo Ghoul:re"));
		}
		
	}

}
