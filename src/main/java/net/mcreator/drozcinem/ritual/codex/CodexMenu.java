/*
 * Both sides build a CodexMenu for the inventory slot that holds the book: the server from the
 * int, the client from the packet buffer. Putting a vial in the one-slot container fires the
 * container's change hook, which calls this menu's slot-change handler. On the server, that
 * handler clears the vial, writes current+1 under CodexContent.KEY on the book's tag, and sets the
 * unlocked DataSlot, which is synced to the client screen. The menu stays valid only while the
 * book slot still holds a codex.
 */
package net.mcreator.drozcinem.ritual.codex;

import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The codex menu: one vial slot plus the player's inventory. A Vial of
 * Petrichor placed in the vial slot is consumed to unlock the next page
 * of the book. The book's own inventory slot is locked while open.
 */
public class CodexMenu extends AbstractContainerMenu {

    /**
     * Every slot position derives from PANEL_X. For example, the vial sits at x 280, y 38, the
     * inventory grid starts at x 208, y 98 with 18-pixel steps, and the hotbar row sits at y 156.
     */
    public static final int PANEL_X = 200;
    public static final int VIAL_X = PANEL_X + 80;
    public static final int VIAL_Y = 38;
    public static final int INV_X = PANEL_X + 8;
    public static final int INV_Y = 98;
    public static final int HOTBAR_Y = 156;

    private final Player player;
    /**
     * Inventory index of the book, as sent by CodexEvents; it stays fixed for the life of the
     * menu.
     */
    private final int bookSlot;

    private final DataSlot unlocked = DataSlot.m_39401_();

    /**
     * Every change to this container calls back into this menu's slot-change handler, which is
     * where unlocking happens.
     */
    private final Container vialContainer = new SimpleContainer(1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            CodexMenu.this.m_6199_(this);
        }
    };

    /**
     * Client-side constructor; it reads the book slot that CodexEvents wrote into the buffer.
     */
    public CodexMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
        this(id, inventory, extraData.m_130242_());
    }

    public CodexMenu(int id, Inventory inventory, int bookSlot) {
        super(CodexRegistry.MENU, id);
        this.player = inventory.f_35978_;
        this.bookSlot = bookSlot;

        // Activator: page refills go in here, and only here.
        m_38897_(new VialSlot(vialContainer, 0, VIAL_X, VIAL_Y));
        // Menu slot indices run as follows: 0 is the vial, 1-27 are inventory indices 9-35, and
        // 28-36 are the hotbar, indices 0-8. Quick-move relies on the vial being menu index 0.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                m_38897_(playerSlot(inventory, col + row * 9 + 9, INV_X + col * 18, INV_Y + row * 18));
        for (int col = 0; col < 9; col++)
            m_38897_(playerSlot(inventory, col, INV_X + col * 18, HOTBAR_Y));

        // Synced to the client so the screen knows how many pages are readable.
        m_38895_(unlocked);
        // Starts from the book's stored count, clamped by unlockedOf. A book with no tag starts at
        // FREE_PAGES, which is 2.
        unlocked.m_6422_(CodexContent.unlockedOf(getBook()));
    }

    private Slot playerSlot(Inventory inventory, int index, int x, int y) {
        // Only the player slot whose index equals bookSlot is locked. When the book is in the
        // offhand (40), none of the added slots 0-35 match, so none is locked.
        return index == bookSlot ? new LockedSlot(inventory, index, x, y) : new Slot(inventory, index, x, y);
    }

    /** Pages readable so far. */
    public int getUnlocked() {
        return unlocked.m_6501_();
    }

    private ItemStack getBook() {
        return this.player.m_150109_().m_8020_(bookSlot);
    }

    private boolean isBook(ItemStack stack) {
        return stack.m_41720_() == UmbraciteWqolModItems.PETRICHOR_STAINED_CODEX.get();
    }

    @Override
    public void m_6199_(Container container) {
        super.m_6199_(container);
        // Only vial changes on the server count; the client learns the new count through the
        // DataSlot.
        if (container != this.vialContainer || this.player.m_9236_().m_5776_()) return;
        ItemStack vial = this.vialContainer.m_8020_(0);
        ItemStack book = getBook();
        int current = this.unlocked.m_6501_();
        // Nothing is consumed if the slot is empty or holds another item, if the book has left its
        // slot, or if every page is already unlocked. With 13 pages, a book at 12 still takes a
        // vial, while a book at 13 leaves it in place.
        if (vial.m_41619_() || vial.m_41720_() != UmbraciteWqolModItems.VIALOF_PETRICHOR.get()
                || !isBook(book) || current >= CodexContent.total())
            return;
        this.vialContainer.m_6836_(0, ItemStack.f_41583_);          // VialSlot holds at most one
        // The count is written onto the stack in the player's inventory, so it stays with the
        // book. Each vial raises it by exactly one.
        book.m_41784_().m_128405_(CodexContent.KEY, current + 1);
        this.unlocked.m_6422_(current + 1);
        // sound and particles on every unlock, louder on the last page
        if (this.player.m_9236_() instanceof ServerLevel level) {
            // True when this unlock reaches total(); for example, going from 12 to 13 of 13 pages.
            boolean last = current + 1 >= CodexContent.total();
            level.m_5594_(null, this.player.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 0.7F);
            level.m_5594_(null, this.player.m_20183_(), last ? SoundEvents.f_12496_ : SoundEvents.f_144243_, SoundSource.PLAYERS, 1.0F, last ? 1.0F : 0.8F);
            level.m_8767_(ParticleTypes.f_123809_, this.player.m_20185_(), this.player.m_20186_() + 1.4, this.player.m_20189_(), 40, 0.6, 0.6, 0.6, 0.6);
            level.m_8767_(ParticleTypes.f_123810_, this.player.m_20185_(), this.player.m_20186_() + 1.2, this.player.m_20189_(), 12, 0.4, 0.5, 0.4, 0.05);
            if (last) level.m_8767_(ParticleTypes.f_123767_, this.player.m_20185_(), this.player.m_20186_() + 1.2, this.player.m_20189_(), 40, 0.5, 0.8, 0.5, 0.4);
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // On shift-click, the vial slot (0) sends its stack to slots 1 through the last, filling
        // from the end. Any other slot tries only the vial slot, where VialSlot's item check and
        // limit of one decide what moves.
        Slot slot = f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        if (index == 0) {
            if (!m_38903_(stack, 1, f_38839_.size(), true))
                return ItemStack.f_41583_;
        } else if (!m_38903_(stack, 0, 1, false))
            return ItemStack.f_41583_;
        // Clears the source slot if everything moved; otherwise it marks the slot changed. The
        // copy is returned so the caller sees what was moved.
        if (stack.m_41619_())
            slot.m_5852_(ItemStack.f_41583_);
        else
            slot.m_6654_();
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Once the book leaves its slot, the menu is no longer valid and closes.
        return isBook(getBook());
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        m_150411_(player, this.vialContainer); // return an unused vial to the player
    }

    /** One vial at a time, and none once every page is unlocked. */
    private class VialSlot extends Slot {
        VialSlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            // Rejects vials once every page is unlocked, so the handler is never handed a vial it
            // would refuse.
            return stack.m_41720_() == UmbraciteWqolModItems.VIALOF_PETRICHOR.get()
                    && CodexMenu.this.unlocked.m_6501_() < CodexContent.total();
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }

    /** Nothing moves the book while the codex is open. */
    private static class LockedSlot extends Slot {
        LockedSlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        /**
         * Blocks taking the book out; the override below blocks placing anything into its slot.
         */
        @Override
        public boolean m_8010_(Player player) {
            return false;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }
    }
}
