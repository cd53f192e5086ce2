/*
 * Drives the codex through a test game. A right click on the book opens a server menu, and the
 * stub client builds its own copy of that menu and a screen. Vials moved into the menu's slot 0
 * raise the page count stored in the book's tag, and the client menu is expected to mirror it.
 * Rendering goes through a recording GuiGraphics, whose entries become "kind x,y text" strings, so
 * layout, masking and reveal timing can be compared as text. Tests that replace shared static
 * state (the Util clock, the first page's text) restore it in a finally block so later tests see
 * the originals.
 */
package net.mcreator.drozcinem.ritual.codex;

import static net.minecraft.world.inventory.ClickType.PICKUP;
import static net.minecraft.world.inventory.ClickType.QUICK_MOVE;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.drozcinem.GameTestBase;
import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class CodexTest extends GameTestBase {
	/**
	 * The one client instance; screen() and clientPages() read the screen and menu that opening a
	 * server menu leaves on it.
	 */
	private final Minecraft mc = Minecraft.m_91087_();

	private static ItemStack codex(int pages) {
		ItemStack book = new ItemStack(UmbraciteWqolModItems.PETRICHOR_STAINED_CODEX.get());
		// With 0 pages no tag is created at all, which lets the helper test check that a missing
		// tag reads as 2 pages.
		if (pages > 0)
			book.m_41784_().m_128405_(CodexContent.KEY, pages);
		return book;
	}

	private static ItemStack vials(int n) {
		return new ItemStack(UmbraciteWqolModItems.VIALOF_PETRICHOR.get(), n);
	}

	/**
	 * Puts the book in the hand and fires the right-click event; the codex must cancel it with
	 * SUCCESS, and the player's open menu is then expected to be a CodexMenu.
	 */
	private CodexMenu open(ItemStack book, InteractionHand hand) {
		player.setItemInHand(hand, book);
		PlayerInteractEvent.RightClickItem event = player.rightClickItem(hand);
		assertTrue(event.isCanceled());
		assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
		return (CodexMenu) player.f_36096_;
	}

	private CodexScreen screen() {
		return (CodexScreen) mc.f_91080_;
	}

	private int clientPages() {
		// Reads the client copy of the menu, so a change made on the server only passes once it
		// has been synced.
		return ((CodexMenu) mc.f_91074_.f_36096_).getUnlocked();
	}

	/** What the screen draws: "kind x,y text" of each text, item, tooltip and fill (with its colour). */
	private List<String> render(int mouseX, int mouseY) {
		GuiGraphics g = new GuiGraphics();
		screen().m_88315_(g, mouseX, mouseY, 0);
		// Blits are dropped; fills get their colour in hex, and text whose style names a font gets
		// " @font" plus its codes, e.g. "text 61,54 Materials @minecraft:alt§5".
		return g.drawn.stream().filter(d -> !d.kind().equals("blit")).map(d -> d.kind() + " " + d.x() + "," + d.y() + " " + d.text()
				+ (d.kind().equals("fill") ? " #" + Integer.toHexString(d.color()) : "") + (d.style().font == null ? "" : " @" + d.style().font + d.style().codes())).toList();
	}

	/** Only what lies on the left page, below the page indicator. */
	private List<String> page(int mouseX, int mouseY) {
		return render(mouseX, mouseY).stream().filter(s -> {
			// The x,y field is the second space-separated token; x under 200 keeps the left page,
			// and y of 50 or more drops the "Page n of 13" line drawn at y 40.
			String[] xy = s.split(" ")[1].split(",");
			return Integer.parseInt(xy[0]) < 200 && Integer.parseInt(xy[1]) >= 50;
		}).toList();
	}

	private static int count(Inventory inv, Item item) {
		int n = 0;
		for (int i = 0; i < inv.m_6643_(); i++)
			n += inv.m_8020_(i).m_41720_() == item ? inv.m_8020_(i).m_41613_() : 0;
		return n;
	}

	private PageButton button(boolean forward) {
		// Each widget is cast to PageButton, so the screen is expected to hold only page buttons;
		// this throws if none faces the asked direction.
		return screen().widgets().stream().map(w -> (PageButton) w).filter(b -> b.isForward == forward).findFirst().orElseThrow();
	}

	@Test
	void rightClickingTheCodexOpensItsMenuAndScreen() {
		Inventory inv = player.m_150109_();
		// Hotbar slot 3 is selected, so the book given to the main hand lands in inventory slot 3.
		inv.f_35977_ = 3;
		ItemStack book = codex(0);
		CodexMenu menu = open(book, InteractionHand.MAIN_HAND);
		// There are 37 slots: slot 0, then container slots 9 to 35 at menu 1 to 27, then hotbar 0
		// to 8 at menu 28 to 36, so a hotbar index plus 28 gives its menu slot.
		assertEquals(37, menu.f_38839_.size());
		assertEquals(List.of(9, 35, 0, 8), List.of(menu.f_38839_.get(1).containerSlot, menu.f_38839_.get(27).containerSlot, menu.f_38839_.get(28).containerSlot, menu.f_38839_.get(36).containerSlot));
		assertSame(inv, menu.f_38839_.get(28).container);
		assertEquals("Petrichor Stained Codex", screen().getTitle().getString());
		// A book without a tag opens with 2 pages.
		assertEquals(2, clientPages());

		// the book's own slot (hotbar 3 = menu slot 31) can be neither taken nor swapped, by click or shift-click
		menu.clicked(31, 0, PICKUP, player);
		menu.clicked(31, 0, QUICK_MOVE, player);
		// Neither kind of click moved the book, so the cursor is still empty.
		assertTrue(menu.m_142621_().m_41619_());
		menu.m_142503_(new ItemStack(Items.f_42415_));
		menu.clicked(31, 0, PICKUP, player);
		// Even with an item on the cursor, a click on the book's slot leaves the same book stack
		// there and the carried item unchanged.
		assertSame(book, inv.m_8020_(3));
		assertEquals(Items.f_42415_, menu.m_142621_().m_41720_());
		assertFalse(menu.f_38839_.get(31).m_5857_(new ItemStack(Items.f_42415_)));
		menu.clicked(30, 0, PICKUP, player); // any other slot takes it
		// Menu slot 30 is hotbar slot 2, where the carried item lands.
		assertEquals(Items.f_42415_, inv.m_8020_(2).m_41720_());

		// the client only cancels; the menu and screen stay those the server opened
		CodexScreen shown = screen();
		PlayerInteractEvent.RightClickItem onClient = mc.f_91074_.rightClickItem(InteractionHand.MAIN_HAND);
		assertTrue(onClient.isCanceled());
		assertSame(menu, player.f_36096_);
		assertSame(shown, screen());

		server.tick();
		// A tick alone keeps the menu open; once the held book is tossed, the next tick closes
		// both the menu and the client screen.
		assertSame(menu, player.f_36096_);
		player.tossSelected();
		server.tick();
		assertSame(player.inventoryMenu, player.f_36096_);
		assertNull(mc.f_91080_);

		// the offhand: the book is read from inventory slot 40, and every hotbar slot is free
		inv.f_35977_ = 0;
		// From the offhand, the 5 stored pages reach both the server menu and the client.
		menu = open(codex(5), InteractionHand.OFF_HAND);
		assertEquals(5, menu.getUnlocked());
		assertEquals(5, clientPages());
		assertInstanceOf(CodexScreen.class, mc.f_91080_);
		server.tick();
		menu.clicked(30, 0, PICKUP, player);
		menu.clicked(28, 0, PICKUP, player);
		// Menu slot 28 is hotbar 0, the selected slot, which accepts the item because the book is
		// not in the main hand.
		assertEquals(Items.f_42415_, inv.m_8020_(0).m_41720_());
		player.closeContainer();
		assertSame(player.inventoryMenu, player.f_36096_);
		assertNull(mc.f_91080_);
	}

	@Test
	void aVialWakesTheNextPage() {
		Inventory inv = player.m_150109_();
		Item vial = UmbraciteWqolModItems.VIALOF_PETRICHOR.get();
		ItemStack book = codex(0);
		CodexMenu menu = open(book, InteractionHand.MAIN_HAND);
		// A fresh book starts at 2 pages.
		assertEquals(2, menu.getUnlocked());
		inv.m_6836_(9, vials(1));
		inv.m_6836_(10, new ItemStack(Items.f_42415_));
		// Shift-clicking menu slot 1 (container slot 9) sends the vial to slot 0, where it is
		// spent at once: slot 0 ends empty and the stored count goes from 2 to 3.
		menu.clicked(1, 0, QUICK_MOVE, player);
		assertEquals(0, count(inv, vial));
		assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
		assertEquals(3, book.m_41783_().m_128451_(CodexContent.KEY));
		assertEquals(3, clientPages());
		// One wake plays two sounds and 40 plus 12 particles of two kinds; the third sound and
		// particle are kept for the last page, checked below.
		assertTrue(level.heard(SoundEvents.f_11887_) && level.heard(SoundEvents.f_144243_) && !level.heard(SoundEvents.f_12496_));
		assertEquals(List.of(40L, 12L, 0L), List.of(level.particleCount(ParticleTypes.f_123809_), level.particleCount(ParticleTypes.f_123810_), level.particleCount(ParticleTypes.f_123767_)));

		menu.clicked(2, 0, QUICK_MOVE, player); // nothing but vials
		// The other item stays in container slot 10.
		assertEquals(Items.f_42415_, inv.m_8020_(10).m_41720_());
		assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());

		inv.m_6836_(11, vials(3));
		menu.clicked(3, 0, PICKUP, player);
		menu.clicked(0, 0, PICKUP, player); // one vial at a time
		// Three vials are picked up from container slot 11 and dropped on slot 0; only one is
		// taken, leaving 2 on the cursor and the count at 4.
		assertEquals(2, menu.m_142621_().m_41613_());
		assertEquals(4, menu.getUnlocked());
		menu.clicked(3, 0, PICKUP, player);

		inv.m_6836_(11, vials(16)); // a shift-click spends vials until the 13th page wakes
		menu.clicked(3, 0, QUICK_MOVE, player);
		// Slot 11 was set to 16, replacing the 2 put back. Going from 4 to 13 pages spends 9
		// vials, so 16 - 9 = 7 remain.
		assertEquals(7, count(inv, vial));
		assertEquals(13, book.m_41783_().m_128451_(CodexContent.KEY));
		assertEquals(13, clientPages());
		// Waking the last page adds the sound and the 40 particles not seen before.
		assertTrue(level.heard(SoundEvents.f_12496_));
		assertEquals(40, level.particleCount(ParticleTypes.f_123767_));
		menu.clicked(3, 0, PICKUP, player);
		menu.clicked(0, 0, PICKUP, player); // none once all are awake
		// All 7 stay on the cursor and slot 0 stays empty.
		assertEquals(7, menu.m_142621_().m_41613_());
		assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
		player.closeContainer();
		// Closing returns the carried 7 to the inventory.
		assertEquals(7, count(inv, vial));

		// with the book gone a vial is not spent: shift-click moves it back, hotbar first; closing gives it back
		inv.m_6211_();
		menu = open(codex(0), InteractionHand.MAIN_HAND);
		// The book is tossed straight after opening, with no tick, so the menu is still open but
		// holds no book.
		player.tossSelected();
		inv.m_6836_(9, vials(1));
		menu.clicked(1, 0, QUICK_MOVE, player);
		// The vial now waits in slot 0 instead of being spent.
		assertEquals(vial, menu.f_38839_.get(0).m_7993_().m_41720_());
		menu.clicked(0, 0, QUICK_MOVE, player);
		// With the hotbar empty, shift-clicking it out lands it in inventory slot 8, the end of
		// the hotbar.
		assertEquals(vial, inv.m_8020_(8).m_41720_());
		menu.clicked(36, 0, QUICK_MOVE, player);
		// Shifting it from menu slot 36 (hotbar 8) moves it back into slot 0, so the inventory
		// count drops to 0.
		assertEquals(0, count(inv, vial));
		server.tick();
		assertSame(player.inventoryMenu, player.f_36096_);
		// The tick closes the menu because the book is gone, and closing returns the vial held in
		// slot 0.
		assertEquals(1, count(inv, vial));
	}

	@Test
	void theScreenShowsPagesAndTurnsThem() {
		open(codex(3), InteractionHand.MAIN_HAND);
		List<String> all = render(0, 0);
		// With 3 pages awake the screen opens on page 1; the right page shows the awake count, the
		// next page to wake and the offering hint.
		assertTrue(all.containsAll(List.of("text 101,40 Page 1 of 13", "text 61,54 §5§lPETRICHOR", "text 61,63 §5§lSTAINED",
				"text 256,86 Pages awake: 3 / 13", "text 277,98 Next: page 4", "text 238,48 Offer a Vial of Petrichor")), all::toString);
		// The backward button is hidden on the first page.
		assertFalse(button(false).f_93624_);
		screen().m_7933_(GLFW.GLFW_KEY_LEFT, 0, 0);
		screen().m_7933_(GLFW.GLFW_KEY_RIGHT, 0, 0);
		// Left on page 1 does nothing and right goes to page 2, so this click on the forward
		// button reaches page 3.
		assertTrue(screen().mouseClicked(button(true).x + 1, button(true).y + 1));
		assertTrue(button(false).f_93624_);

		// page 3: tokens as icons, the mod's items first, then minecraft's; a tooltip under the mouse
		List<String> shown = page(0, 0);
		// Page 3 draws tokens as item icons and its heading in dark grey.
		assertTrue(shown.containsAll(List.of("item 61,73 minecraft:cauldron", "item 81,73 umbracite_wqol:vialof_petrichor", "text 61,63 §8Smithing§r")), shown::toString);
		assertTrue(render(0, 0).contains("text 101,40 Page 3 of 13"));
		// The mouse at 92,84 lies over the vial icon drawn at 81,73, and at 95,84 it does not.
		assertTrue(page(92, 84).contains("tooltip 92,84 umbracite_wqol:vialof_petrichor"));
		assertTrue(page(95, 84).stream().noneMatch(s -> s.startsWith("tooltip")));

		// page 4 is sealed and next; page 5 waits for it
		screen().m_7933_(GLFW.GLFW_KEY_RIGHT, 0, 0);
		shown = page(0, 0);
		// Page 4 is next to wake: its heading uses the alt font, tokens are masked as §kxxx, and
		// no icons are drawn.
		assertTrue(shown.containsAll(List.of("text 61,54 Materials @minecraft:alt§5", "text 61,67 §kxxx + xxx", "text 61,76 §k= xxx")), shown::toString);
		assertTrue(shown.stream().noneMatch(s -> s.startsWith("item")));
		assertTrue(hint(shown).contains("Sealed. Offer a Vial of Petrichor."), shown::toString);
		screen().m_7933_(GLFW.GLFW_KEY_RIGHT, 0, 0);
		assertTrue(hint(page(0, 0)).contains("Sealed. Wake the earlier pages first."));

		for (int i = 0; i < 12; i++)
			screen().m_7933_(GLFW.GLFW_KEY_RIGHT, 0, 0);
		// Twelve presses from page 5 would pass 13, but turning stops at the last page.
		assertTrue(render(0, 0).contains("text 95,40 Page 13 of 13"));
		assertFalse(button(true).f_93624_);
		// A click on the hidden forward button is not handled.
		assertFalse(screen().mouseClicked(button(true).x + 1, button(true).y + 1));
		assertTrue(screen().mouseClicked(button(false).x + 1, button(false).y + 1));
		assertTrue(render(0, 0).contains("text 95,40 Page 12 of 13"));
	}

	@Test
	void aPageWakingWhileReadingIsRevealed() {
		long[] now = {1000};
		// A test-controlled clock lets the reveal animation be stepped by hand; the finally block
		// restores the system clock.
		Util.clock = () -> now[0];
		try {
			CodexMenu menu = open(codex(12), InteractionHand.MAIN_HAND);
			mc.tick();
			// Opening with 12 pages plays no sound on the first client tick.
			assertTrue(mc.m_91106_().played.isEmpty());
			player.m_150109_().m_6836_(9, vials(1));
			menu.clicked(1, 0, QUICK_MOVE, player);
			mc.tick();
			mc.tick();
			// Waking page 13 while the screen is open plays exactly one sound within two client
			// ticks, and the screen then shows page 13.
			assertEquals(List.of(new SimpleSoundInstance(SoundEvents.f_11713_, 1.0F)), mc.m_91106_().played);
			assertTrue(render(0, 0).containsAll(List.of("text 95,40 Page 13 of 13", "text 256,48 Every page is awake", "text 253,86 Pages awake: 13 / 13")));
			assertTrue(render(0, 0).stream().noneMatch(s -> s.contains("Next:")));

			// Snapshots are taken at 0, 1100 and 2200 ms after the wake at time 1000.
			List<String> start = page(0, 0), half, whole;
			now[0] = 2100;
			half = page(0, 0);
			now[0] = 3200;
			whole = page(0, 0);
			assertEquals(List.of("fill 59,52 118x130 #5a9a4bd0", "text 61,54 §4§l§kxx", "text 73,54  ", "text 79,54 §4§l§kGraven"), start.subList(0, 4));
			assertTrue(start.stream().noneMatch(s -> s.startsWith("item")));
			// Halfway through, the icon shows and letters are revealed up to a point inside
			// "seconds", with the rest still masked.
			assertTrue(half.containsAll(List.of("fill 59,52 118x130 #2d9a4bd0", "item 61,55 umbracite_wqol:graven_divinity", "text 61,104 dashes,", "text 61,113 s§keconds", "text 109,113 §kof")), half::toString);
			assertTrue(whole.contains("text 61,113 seconds") && whole.stream().noneMatch(s -> s.contains("§k") || s.startsWith("fill")), whole::toString);
			now[0] = 2100; // once whole, the page stays whole
			assertEquals(whole, page(0, 0));
		} finally {
			Util.clock = System::currentTimeMillis;
		}
	}

	@Test
	void textHelpersClampMaskAndReveal() {
		ItemStack book = codex(0);
		assertEquals(2, CodexContent.unlockedOf(book));
		// Reading the count does not create a tag.
		assertNull(book.m_41783_());
		CompoundTag tag = book.m_41784_();
		assertEquals(2, CodexContent.unlockedOf(book));
		// Stored values are clamped to 2 through 13: 0 gives 2, 7 stays 7, 20 gives 13.
		for (int[] stored : new int[][] {{0, 2}, {7, 7}, {20, 13}}) {
			tag.m_128405_(CodexContent.KEY, stored[0]);
			assertEquals(stored[1], CodexContent.unlockedOf(book));
		}

		// A token counts as one visible unit: with 3 units revealed it shows in full; with 2 it is
		// masked as "xx" along with the rest.
		assertEquals("ab{pebble}§kcd", CodexContent.reveal("ab{pebble}cd", 3));
		assertEquals("ab§kxxcd", CodexContent.reveal("ab{pebble}cd", 2));
		// Codes before the cut stay ahead of §k.
		assertEquals("§5§l§kAB", CodexContent.reveal("§5§lAB", 0));
		assertEquals("a§4§kb\ncd", CodexContent.reveal("a§4b\nc§rd", 1)); // a code after §k would undo it
		String last = CodexContent.PAGES[12];
		assertEquals(last, CodexContent.reveal(last, CodexContent.visibleLength(last)));
		// Newlines and code pairs are not counted, a {pebble} token counts as 1, empty braces
		// count as 2 plain characters, and a lone trailing § counts as 1.
		assertEquals(List.of(3, 3, 1), List.of(CodexContent.visibleLength("§lAb{pebble}\n"), CodexContent.visibleLength("{}x"), CodexContent.visibleLength("a§")));
		// Only the two item tokens become xxx; {Foo} and {} stay as written.
		assertEquals("xxx {Foo} {} xxx", CodexContent.maskTokens("{vialof_petrichor} {Foo} {} {minecraft:bone}"));
		// Code pairs are removed, but a trailing § with nothing after it stays.
		assertEquals("AB§", CodexContent.stripCodes("§5§lA§rB§"));
		// The heading is the first line and the body is the rest, so text without a newline has an
		// empty body.
		assertEquals(List.of("A", "B\nC", "A", ""), List.of(CodexContent.heading("A\nB\nC"), CodexContent.body("A\nB\nC"), CodexContent.heading("A"), CodexContent.body("A")));
	}

	@Test
	void theScreenWrapsWordsAndCarriesStylesAcrossThem() {
		String first = CodexContent.PAGES[0];
		CodexContent.PAGES[0] = "§lHe ad\n§9aaaa b§lb cccc ddddddd\nee§r ffffffffffffffff\n\nx{minecraft:bone}y {nope} {pebble} wwwwwwwwwwwwwwwwwwww";
		try {
			open(codex(0), InteractionHand.MAIN_HAND);
			// With 6-pixel glyphs each word and space is its own entry, and codes in force are
			// re-applied to each word, e.g. §9§lcccc. The page width is 79 - 61 + 16 * 6 = 114.
			// {nope} draws a red ?, and the 20 w's (120 pixels) still get a line to themselves
			// because a single word is never split.
			assertEquals(List.of("text 61,54 §lHe", "text 73,54  ", "text 79,54 §lad",
					"text 61,63 §l§9aaaa", "text 85,63  ", "text 91,63 §9b§lb", "text 103,63  ", "text 109,63 §9§lcccc",
					"text 61,72 §9§lddddddd", // one pixel too wide with the space
					"text 61,81 §9§lee§r", "text 73,81  ", "text 79,81 ffffffffffffffff", // exactly the page width
					"text 61,101 x", "item 67,100 minecraft:bone", "text 81,101 y", "text 87,101  ", "text 93,101 §c?", "text 99,101  ", "item 105,100 umbracite_wqol:pebble",
					"text 61,113 wwwwwwwwwwwwwwwwwwww"), page(0, 0));
		} finally {
			CodexContent.PAGES[0] = first;
		}
	}

	private static String hint(List<String> shown) {
		// Drops the kind and the x,y fields (everything up to the second space), strips codes and
		// joins the rest, so a hint split over several words and lines can be matched as one
		// string.
		return shown.stream().map(s -> CodexContent.stripCodes(s.substring(s.indexOf(' ', s.indexOf(' ') + 1) + 1))).collect(Collectors.joining(" "));
	}
}
