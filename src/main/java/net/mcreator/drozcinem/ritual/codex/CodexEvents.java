/*
 * Intercepts right-clicks with the Petrichor Stained Codex and opens the codex menu instead of
 * using the item. The client stops after cancelling. The server works out which inventory slot
 * holds the book, builds a CodexMenu for that slot, and writes the same index into the open
 * packet. The client's CodexMenu buffer constructor reads that index back.
 */
package net.mcreator.drozcinem.ritual.codex;

import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class CodexEvents {

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getItemStack().m_41720_() != UmbraciteWqolModItems.PETRICHOR_STAINED_CODEX.get()) return;

        // Cancelled on both sides so the item's own use never runs.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

        if (event.getLevel().m_5776_()) {
            return;
        } else if (event.getEntity() instanceof ServerPlayer sp) {
            // 40 is the offhand's inventory index
            int slot = event.getHand() == InteractionHand.MAIN_HAND ? sp.m_150109_().f_35977_ : 40;
            // The title is a literal string, not a translation key. The int written into the
            // buffer must match the single int that the CodexMenu buffer constructor reads.
            NetworkHooks.openScreen(sp, new SimpleMenuProvider(
                    (id, inv, pl) -> new CodexMenu(id, inv, slot),
                    Component.m_237113_("Petrichor Stained Codex")),
                    buf -> buf.m_130130_(slot));
        }
    }

}
