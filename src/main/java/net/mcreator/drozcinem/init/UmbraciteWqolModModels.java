/*
 * Registers the layer definitions of four armor models on the client, pairing each model's
 * LAYER_LOCATION with its createBodyLayer factory so the game can bake their geometry.
 */
package net.mcreator.drozcinem.init;

import net.mcreator.drozcinem.client.model.Modelagainumbracitechestplate;
import net.mcreator.drozcinem.client.model.Modelumbraboots;
import net.mcreator.drozcinem.client.model.ModelumbracitehelmetV2;
import net.mcreator.drozcinem.client.model.Modelumbracoolpants;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes only on the client and on the mod bus, so none of these model classes load on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class UmbraciteWqolModModels {
   @SubscribeEvent
   public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
      // Each factory is passed as a method reference for the game to call later, not during this
      // handler.
      event.registerLayerDefinition(Modelagainumbracitechestplate.LAYER_LOCATION, Modelagainumbracitechestplate::createBodyLayer);
      event.registerLayerDefinition(Modelumbraboots.LAYER_LOCATION, Modelumbraboots::createBodyLayer);
      event.registerLayerDefinition(ModelumbracitehelmetV2.LAYER_LOCATION, ModelumbracitehelmetV2::createBodyLayer);
      event.registerLayerDefinition(Modelumbracoolpants.LAYER_LOCATION, Modelumbracoolpants::createBodyLayer);
   }
}
