/*
 * On the client only, binds each of the three custom particle types to the provider that draws it,
 * when the mod event bus fires the provider registration event.
 */
package net.mcreator.drozcinem.init;

import net.mcreator.drozcinem.client.particle.ScaryeyesbooParticle;
import net.mcreator.drozcinem.client.particle.SummonedpetrichorParticle;
import net.mcreator.drozcinem.client.particle.TravelSmokeParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class UmbraciteWqolModParticles {

	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each get() resolves a registered type, so those types must exist before this event
		// fires; each method reference receives the sprite set loaded for its type and returns the
		// provider for that type.
		event.registerSpriteSet(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get(), SummonedpetrichorParticle::provider);
		event.registerSpriteSet(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), TravelSmokeParticle::provider);
		event.registerSpriteSet(UmbraciteWqolModParticleTypes.SCARYEYESBOO.get(), ScaryeyesbooParticle::provider);
	}
}
