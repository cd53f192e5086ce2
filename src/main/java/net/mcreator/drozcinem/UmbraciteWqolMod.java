/*
 * Starts the mod and runs delayed work on the server. The constructor subscribes this instance to
 * the Forge event bus, which is how tick receives server ticks, and attaches each deferred
 * registry to the mod event bus. Callers give queueServerWork an action and a tick count. tick
 * counts every queued entry down once per server tick, runs each one whose count reaches zero, and
 * then drops it from the queue.
 */
package net.mcreator.drozcinem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.drozcinem.init.UmbraciteWqolModBlockEntities;
import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.mcreator.drozcinem.init.UmbraciteWqolModEnchantments;
import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.mcreator.drozcinem.init.UmbraciteWqolModPaintings;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.mcreator.drozcinem.init.UmbraciteWqolModSounds;
import net.mcreator.drozcinem.init.UmbraciteWqolModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("umbracite_wqol")
public class UmbraciteWqolMod {
	public static final String MODID = "umbracite_wqol";

	public UmbraciteWqolMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		UmbraciteWqolModSounds.REGISTRY.register(bus);
		UmbraciteWqolModBlocks.REGISTRY.register(bus);
		UmbraciteWqolModBlockEntities.REGISTRY.register(bus);
		UmbraciteWqolModItems.REGISTRY.register(bus);
		UmbraciteWqolModEnchantments.REGISTRY.register(bus);
		UmbraciteWqolModTabs.REGISTRY.register(bus);
		UmbraciteWqolModMobEffects.REGISTRY.register(bus);
		UmbraciteWqolModPaintings.REGISTRY.register(bus);
		UmbraciteWqolModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Each entry pairs an action with the ticks it still has to wait. The concurrent queue lets
	 * queueServerWork add entries while tick is iterating, without a concurrent-modification
	 * failure.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Example: a count of 2 drops to 1 at the end of the next server tick. It drops to 0 at the
	 * end of the tick after that, and the action runs then.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event fires for both tick phases. Acting only on END counts each entry down once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run after the counting pass, so any work an action queues is first counted
			// down on the following tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
