/*
 * On the client only, binds the codex menu type to CodexScreen during client setup, so that a
 * CodexMenu opened by the server is shown with that screen; the binding is queued onto the main
 * thread.
 */
package net.mcreator.drozcinem.ritual.codex;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CodexClientSetup {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() ->
                MenuScreens.m_96206_(CodexRegistry.MENU, CodexScreen::new));
    }
}
