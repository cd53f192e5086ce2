/*
 * Captures an entity into the amulet stack when it is hit. While the stack's stage tag is 0, a
 * matching cow, villager, zombie, blaze, sheep, pig, chicken, warden, bee or fox gets a boolean
 * tag named after its kind, and stage becomes 1. The entity itself is removed through m_146870_
 * only when its level reports m_5776_ false. A chime then plays at x, y, z.
 * SoulAmuletPropertyValueProviderProcedure reads the same stage tag.
 */
package net.mcreator.drozcinem.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulAmuletLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A stack with no stage tag yet reads as 0 here, so a new amulet can capture. Once stage
		// is 1, every later hit does nothing, including the sound.
		if (itemstack.m_41784_().m_128459_("stage") == 0) {
			// The kinds are checked as five if/else-if pairs rather than one chain. instanceof
			// also matches subclasses, so any type extending Zombie, for example, is stored under
			// the Zombie tag.
			if (entity instanceof Cow) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// Tags and stage are written on either side, while removal happens only when
				// m_5776_ is false.
				itemstack.m_41784_().m_128379_("Cow", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			} else if (entity instanceof Villager) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Villager", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			}
			if (entity instanceof Zombie) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Zombie", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			} else if (entity instanceof Blaze) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Blaze", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			}
			if (entity instanceof Sheep) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Sheep", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			} else if (entity instanceof Pig) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Pig", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			}
			if (entity instanceof Chicken) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Chicken", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			} else if (entity instanceof Warden) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Warden", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			}
			if (entity instanceof Bee) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Bee", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			} else if (entity instanceof Fox) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				itemstack.m_41784_().m_128379_("Fox", (true));
				itemstack.m_41784_().m_128347_("stage", 1);
			}
			// The chime plays whenever stage was 0 on entry, even if no listed kind matched and
			// stage stays 0.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
		}
	}
}
