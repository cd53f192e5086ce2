/*
 * Acts when itemstack carries FORTIFICATION and the entity lacks FORTIFIED. It adds FORTIFIED for
 * 30 ticks, sets the stack's invincibility tag and copies it into a player's f_35934_, and shows
 * particles and the parrypeak sound. Queued server work then runs 30 ticks later: it clears the
 * tag, restores f_35934_, adds two vanilla effects for 70 ticks at amplifier 5, and passes the
 * item and 1400 to m_36335_().m_41524_. The stack tag is the shared state between the immediate
 * step and the queued step.
 */
package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.UmbraciteWqolMod;
import net.mcreator.drozcinem.init.UmbraciteWqolModEnchantments;
import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RightclickfortifyProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The FORTIFIED check stops a second activation while the first is pending, because that
		// effect lasts as long as the queued delay. A non-living entity always passes the check.
		if (EnchantmentHelper.m_44843_(UmbraciteWqolModEnchantments.FORTIFICATION.get(), itemstack) != 0 && !((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(UmbraciteWqolModMobEffects.FORTIFIED.get())))) {
			if (entity instanceof LivingEntity _entity24 && !_entity24.m_9236_().m_5776_())
				_entity24.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.FORTIFIED.get(), 30, 1));
			// The tag is written before the player field reads it, so the field becomes true here;
			// the queued task later reads the same tag back as false.
			itemstack.m_41784_().m_128379_("invincibility", (true));
			if (entity instanceof Player _player)
				_player.m_150110_().f_35934_ = itemstack.m_41784_().m_128471_("invincibility");
			if (entity instanceof Player _player) {
				// m_6885_ follows each change to f_35934_, both here and in the queued task.
				_player.m_6885_();
			}
			// Sends 20 particles spread 2 on each axis at speed 0.1, and only when world is a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 2, 2, 2, 0.1);
			// When m_5776_ is false, the sound goes through m_5594_ with a null player; otherwise
			// m_7785_ plays it at the entity's position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:parrypeak")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:parrypeak")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// 30 ticks, matching the fortified duration of 30. Undoes invulnerability from the
			// same stack tag, except a creative player's own, so it relies on the entity and stack
			// objects captured here.
			UmbraciteWqolMod.queueServerWork(30, () -> {
				itemstack.m_41784_().m_128379_("invincibility", (false));
				if (entity instanceof Player _player)
					_player.m_150110_().f_35934_ = itemstack.m_41784_().m_128471_("invincibility") || _player.m_7500_();
				if (entity instanceof Player _player) {
					_player.m_6885_();
				}
				if (entity instanceof LivingEntity _entity48 && !_entity48.m_9236_().m_5776_())
					_entity48.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 70, 5));
				if (entity instanceof LivingEntity _entity52 && !_entity52.m_9236_().m_5776_())
					_entity52.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 70, 5));
				// The 1400 value is keyed to the item from m_41720_, not to this particular stack.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 1400);
			});
		}
	}
}
