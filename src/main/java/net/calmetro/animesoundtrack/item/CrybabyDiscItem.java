/*
 * Defines one music disc element with sortid 16, the lowest among the disc items shown, so its
 * supplier is queued first of them. initElements adds the supplier only; invoking it creates a
 * disc using the crybaby SoundEvent from the static map and the registry name crybaby_disc. The
 * item field is declared null and is meant to be filled by ObjectHolder.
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
public class CrybabyDiscItem extends AnimeSoundtrackModElements.ModElement {

	@ObjectHolder("anime_soundtrack:crybaby_disc")
	public static final Item item = null;

	public CrybabyDiscItem(AnimeSoundtrackModElements instance) {
		super(instance, 16);

	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> {
			return new MusicDiscItemCustom();
		});
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		
		public MusicDiscItemCustom() {
			// Each supplier call repeats this lookup, so every disc object built gets the same map
			// entry, or null if the key is absent.
			super(0, AnimeSoundtrackModElements.sounds.get(new ResourceLocation("anime_soundtrack:crybaby")),
					new Item.Properties().func_200916_a(AnimeSoundtrackTabItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("crybaby_disc");
		}

		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {

			// After the inherited lines, exactly one fixed description line is appended.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("First Opening of Tokyo Revengers"));
		}
		
	}

}
