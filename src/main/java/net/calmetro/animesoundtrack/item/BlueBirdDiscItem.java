/*
 * Defines one music disc element with sortid 32. Its initElements adds a supplier to the
 * container's items list, and calling that supplier builds a MusicDiscItemCustom bound to the
 * blue_bird sound and named blue_bird_disc. Each call creates a new item object. The item field,
 * null as declared, is meant to be filled through ObjectHolder from that registry id.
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
public class BlueBirdDiscItem extends AnimeSoundtrackModElements.ModElement {

	@ObjectHolder("anime_soundtrack:blue_bird_disc")
	public static final Item item = null;

	public BlueBirdDiscItem(AnimeSoundtrackModElements instance) {
		super(instance, 32);

	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> {
			return new MusicDiscItemCustom();
		});
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		
		public MusicDiscItemCustom() {
			// Reads the shared static map, so this constructor must run after the container's
			// constructor has filled it.
			super(0, AnimeSoundtrackModElements.sounds.get(new ResourceLocation("anime_soundtrack:blue_bird")),
					new Item.Properties().func_200916_a(AnimeSoundtrackTabItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("blue_bird_disc");
		}

		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {

			// Calling super first keeps the inherited lines ahead of the added text.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Third Opening of Naruto Shippuden"));
		}
		
	}

}
