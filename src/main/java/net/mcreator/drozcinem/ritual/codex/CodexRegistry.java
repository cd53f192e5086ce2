/*
 * Registers the codex menu type when Forge fires the registry event on the mod bus. The type is
 * built from the CodexMenu constructor and stored in MENU before registration, so MENU stays null
 * until that event has run.
 */
package net.mcreator.drozcinem.ritual.codex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CodexRegistry {
    public static MenuType<CodexMenu> MENU;

    @SubscribeEvent
    public static void onRegister(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.MENU_TYPES, helper -> {
            MENU = IForgeMenuType.create(CodexMenu::new);
            helper.register(new ResourceLocation("umbracite_wqol", "petrichor_stained_codex"), MENU);
        });
    }
}
