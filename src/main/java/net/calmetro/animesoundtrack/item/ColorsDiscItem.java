/*
 * Defines one music disc element with sortid 41, the highest among the disc items shown, so its
 * supplier is queued last of them. The supplier, once called, builds a disc tied to the colors
 * sound from the static map and named colors_disc. Nothing is built during initElements itself.
 * The null item field is meant to be injected by ObjectHolder with the registered disc.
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
public class ColorsDiscItem extends AnimeSoundtrackModElements.ModElement {

	@ObjectHolder("anime_soundtrack:colors_disc")
	public static final Item item = null;

	public ColorsDiscItem(AnimeSoundtrackModElements instance) {
		super(instance, 41);

	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> {
			return new MusicDiscItemCustom();
		});
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		
		public MusicDiscItemCustom() {
			// The lookup depends on the container having inserted anime_soundtrack:colors
			// beforehand; otherwise null is passed.
			super(0, AnimeSoundtrackModElements.sounds.get(new ResourceLocation("anime_soundtrack:colors")),
					new Item.Properties().func_200916_a(AnimeSoundtrackTabItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("colors_disc");
		}

		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {

			// The added description follows the superclass's lines.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("First Opening from Code Geass"));
		}
		
	}

}
