/*
 * Client screen for the codex: a book page on the left and a drawn status panel with slot frames
 * on the right. Each frame the current page is drawn either in full, with a timed reveal for a
 * newly unlocked page, or sealed as masked heading and body plus a hint. Readable text goes
 * through layout, which splits it into lines of styled text pieces and inline item icons.
 * drawLayout then draws those lines and records icon positions in iconSpots, which the render pass
 * hit-tests for tooltips. Polling the menu's unlocked count on each tick drives the jump to a new
 * page and its reveal.
 */
package net.mcreator.drozcinem.ritual.codex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lwjgl.glfw.GLFW;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(Dist.CLIENT)
public class CodexScreen extends AbstractContainerScreen<CodexMenu> {
    private static final ResourceLocation BOOK = new ResourceLocation("textures/gui/book.png");
    private static final ResourceLocation RUNES = new ResourceLocation("minecraft", "alt");

    /**
     * Text area in pixels: layout wraps at PAGE_WIDTH, and drawLayout stops before a line would
     * pass PAGE_HEIGHT.
     */
    private static final int PAGE_WIDTH = 114;
    private static final int PAGE_HEIGHT = 126;
    private static final int TEXT_LINE = 9;
    private static final int ICON = 12;
    private static final int ICON_PAD = 2;
    /**
     * Height of a line holding an icon and the width each icon takes within a line: 12 + 2 = 14.
     */
    private static final int ICON_LINE = ICON + ICON_PAD;
    private static final int REVEAL_MS = 2200;

    /**
     * Matches a brace-wrapped id of lowercase letters, digits, underscores and colons, such as
     * {minecraft:stick}; group 1 is the id handed to stackFor.
     */
    private static final Pattern TOKEN = Pattern.compile("\\{([a-z0-9_:]+)\\}");

    // A wrapped line is a run of pieces: styled text and inline item icons.
    private record Piece(String text, ItemStack stack, int width) {}

    /**
     * Line under construction: width sums its piece widths plus inserted spaces, and hasIcon makes
     * drawLayout give it the taller ICON_LINE height.
     */
    private static final class Line {
        final List<Piece> pieces = new ArrayList<>();
        int width = 0;
        boolean hasIcon = false;
    }

    private record IconSpot(int x, int y, ItemStack stack) {}

    private final List<IconSpot> iconSpots = new ArrayList<>();
    /**
     * Caches each id's lookup, misses included as empty stacks, so every id reaches the registry
     * once per screen.
     */
    private final Map<String, ItemStack> stackCache = new HashMap<>();

    private PageButton forwardButton;
    private PageButton backButton;

    private int page = 0;
    /**
     * Unlocked count seen on the previous tick; only a rise above it starts a reveal.
     */
    private int lastUnlocked;
    /**
     * Page being revealed, or -1 when no reveal is running.
     */
    private int revealPage = -1;
    private long revealStart;

    public CodexScreen(CodexMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 376;
        this.f_97727_ = 192;
        // Seeding from the menu keeps pages that are already unlocked when the screen opens from
        // being revealed again.
        this.lastUnlocked = menu.getUnlocked();
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Both buttons must exist before updateButtons runs, because it reads them.
        this.forwardButton = this.m_142416_(new PageButton(
                this.f_97735_ + 116, this.f_97736_ + 157, true, button -> turn(1), true));
        this.backButton = this.m_142416_(new PageButton(
                this.f_97735_ + 43, this.f_97736_ + 157, false, button -> turn(-1), true));
        updateButtons();
    }

    private void turn(int direction) {
        // The clamp keeps the index inside PAGES; with 5 pages, turning forward from page 4 stays
        // on 4.
        this.page = Mth.m_14045_(this.page + direction, 0, CodexContent.total() - 1);
        updateButtons();
    }

    private void updateButtons() {
        // The back flag is true only past the first page, and the forward flag only before the
        // last.
        this.backButton.f_93624_ = this.page > 0;
        this.forwardButton.f_93624_ = this.page < CodexContent.total() - 1;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Arrow keys turn pages; every other key gets the default handling.
        if (keyCode == GLFW.GLFW_KEY_RIGHT) {
            turn(1);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_LEFT) {
            turn(-1);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();

        // When a new page has been unlocked, jump to it and start its reveal
        // with a sound.
        int unlocked = this.m_6262_().getUnlocked();
        // Only an increase counts. If two pages unlock between ticks, only the newest one
        // (unlocked - 1) is revealed, and lastUnlocked is refreshed below even when the count
        // falls.
        if (unlocked > this.lastUnlocked) {
            this.revealPage = unlocked - 1;
            this.revealStart = Util.m_137550_();
            this.page = this.revealPage;
            updateButtons();
            if (this.f_96541_ != null) {
                this.f_96541_.m_91106_().m_120367_(
                        SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
            }
        }
        this.lastUnlocked = unlocked;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        this.m_280072_(g, mouseX, mouseY);

        // Item tooltips for the icons drawn on the page.
        for (IconSpot spot : this.iconSpots) {
            if (mouseX >= spot.x() && mouseX < spot.x() + ICON
                    && mouseY >= spot.y() && mouseY < spot.y() + ICON) {
                g.m_280153_(this.f_96547_, spot.stack(), mouseX, mouseY);
                break;
            }
        }
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        // The default labels are not drawn; renderPanel draws its own.
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        g.m_280218_(BOOK, this.f_97735_, this.f_97736_, 0, 0, 192, 192);

        // Cleared before each page draw so spots left from another page cannot raise tooltips.
        this.iconSpots.clear();
        this.renderPage(g, mouseX, mouseY);

        Component indicator = Component.m_237110_("book.pageIndicator", this.page + 1, CodexContent.total());
        // Right-aligned, so the text's right edge sits 44 pixels left of the 192-pixel book edge.
        g.m_280614_(this.f_96547_, indicator,
                this.f_97735_ + 192 - this.f_96547_.m_92852_(indicator) - 44, this.f_97736_ + 16, 0, false);

        renderPanel(g);
    }

    private void renderPage(GuiGraphics g, int mouseX, int mouseY) {
        int x = this.f_97735_ + 36;
        int y = this.f_97736_ + 30;

        String raw = CodexContent.PAGES[this.page];
        int unlocked = this.m_6262_().getUnlocked();

        // Pages below the unlocked count are readable; every other page is drawn sealed.
        if (this.page < unlocked) {
            String text = raw;
            if (this.page == this.revealPage) {
                // Progress is elapsed time over REVEAL_MS, clamped to 0..1. At 1100 elapsed it is
                // 0.5, so half the visible characters show and the overlay alpha is (1 - 0.5) * 90
                // = 45.
                float progress = Mth.m_14036_((Util.m_137550_() - this.revealStart) / (float) REVEAL_MS, 0.0F, 1.0F);
                if (progress >= 1.0F) {
                    // Ending the reveal here lets later frames draw the full text without timing.
                    this.revealPage = -1;
                } else {
                    text = CodexContent.reveal(raw, (int) (CodexContent.visibleLength(raw) * progress));
                    int alpha = (int) ((1.0F - progress) * 90.0F);
                    g.m_280509_(x - 2, y - 2, x + PAGE_WIDTH + 2, y + PAGE_HEIGHT + 2, (alpha << 24) | 0x9A4BD0);
                }
            }
            drawLayout(g, layout(text), x, y, mouseX, mouseY);
            return;
        }

        Component heading = Component.m_237113_(CodexContent.maskTokens(
                        CodexContent.stripCodes(CodexContent.heading(raw))))
                .m_130948_(Style.f_131099_.m_131150_(RUNES).m_131140_(ChatFormatting.DARK_PURPLE));
        List<FormattedCharSequence> headingLines = this.f_96547_.m_92923_(heading, PAGE_WIDTH);
        drawLines(g, headingLines, x, y, 2);

        // The body starts 4 pixels below at most two heading lines and fills the rows left before
        // y + 90. With one heading line, bodyY is y + 13 and (90 - 13) / 9 = 8 lines fit.
        int bodyY = y + Math.min(headingLines.size(), 2) * TEXT_LINE + 4;
        String body = "\u00A7k" + CodexContent.maskTokens(CodexContent.stripCodes(CodexContent.body(raw)));
        drawLines(g, this.f_96547_.m_92923_(Component.m_237113_(body), PAGE_WIDTH), x, bodyY, (y + 90 - bodyY) / TEXT_LINE);

        // The next page to unlock is the one whose index equals the unlocked count, and it gets a
        // different hint from pages further on.
        boolean next = this.page == unlocked;
        String hint = next ? "\u00A74\u00A7oSealed. \u00A7r\u00A78Offer a Vial of Petrichor."
                : "\u00A74\u00A7oSealed. \u00A7r\u00A78Wake the earlier pages first.";
        drawLines(g, this.f_96547_.m_92923_(Component.m_237113_(hint), PAGE_WIDTH), x, y + 99, 3);
    }

    private void drawLines(GuiGraphics g, List<FormattedCharSequence> lines, int x, int y, int maxLines) {
        // Lines past maxLines are dropped; the rest are spaced TEXT_LINE apart.
        for (int i = 0; i < lines.size() && i < maxLines; i++) {
            g.m_280649_(this.f_96547_, lines.get(i), x, y + i * TEXT_LINE, 0, false);
        }
    }

    // Styled, word-wrapped layout that also carves {item_id} tokens out of the
    // text and turns them into item icons.
    private List<Line> layout(String text) {
        List<Line> lines = new ArrayList<>();
        Line cur = new Line();
        String active = "";
        boolean pendingSpace = false;
        int spaceWidth = this.f_96547_.m_92895_(" ");

        StringBuilder word = new StringBuilder();
        // The loop runs one step past the end with a virtual space so the final word is flushed;
        // last keeps that virtual space from setting pendingSpace.
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ' ';
            boolean last = i == text.length();

            // Every character except space and newline, § codes and braces included, goes into the
            // current word.
            if (c != ' ' && c != '\n') {
                word.append(c);
                continue;
            }

            if (word.length() > 0) {
                List<Piece> pieces = new ArrayList<>();
                boolean iconWord = false;
                int wordWidth = 0;
                // Each text piece is prefixed with the codes active when it starts, so formatting
                // survives even though pieces are drawn one by one.
                String style = active;

                String w = word.toString();
                Matcher m = TOKEN.matcher(w);
                int from = 0;
                while (true) {
                    boolean found = m.find();
                    // Text before each token, or the rest of the word once no token is left,
                    // becomes a styled piece, and updateStyle folds in its codes.
                    String segment = w.substring(from, found ? m.start() : w.length());
                    if (!segment.isEmpty()) {
                        String shown = style + segment;
                        int width = this.f_96547_.m_92895_(shown);
                        pieces.add(new Piece(shown, null, width));
                        wordWidth += width;
                        style = updateStyle(style, segment);
                    }
                    if (!found) {
                        break;
                    }
                    ItemStack stack = stackFor(m.group(1));
                    // An id that resolves to an empty stack becomes a §c? text piece instead of an
                    // icon.
                    if (stack.m_41619_()) {
                        String shown = "\u00A7c?";
                        pieces.add(new Piece(shown, null, this.f_96547_.m_92895_(shown)));
                        wordWidth += this.f_96547_.m_92895_(shown);
                    } else {
                        pieces.add(new Piece(null, stack, ICON_LINE));
                        wordWidth += ICON_LINE;
                        iconWord = true;
                    }
                    from = m.end();
                }

                active = style;
                // The space before a word counts only when one is pending and the line already has
                // content. With cur.width 100 and a 20-wide need, 120 > 114 closes the line, and
                // the word opens the next one without its space.
                int needed = wordWidth + (pendingSpace && cur.width > 0 ? spaceWidth : 0);
                // A word wider than PAGE_WIDTH on an empty line is still placed, so that line
                // overflows instead of wrapping again.
                if (cur.width > 0 && cur.width + needed > PAGE_WIDTH) {
                    lines.add(cur);
                    cur = new Line();
                    needed = wordWidth;
                } else if (pendingSpace && cur.width > 0) {
                    cur.pieces.add(new Piece(" ", null, spaceWidth));
                }
                cur.pieces.addAll(pieces);
                cur.width += needed;
                cur.hasIcon |= iconWord;

                word.setLength(0);
                pendingSpace = false;
            }

            // A newline closes the line even when it is empty, so blank lines keep their height;
            // it also clears any pending space.
            if (c == '\n') {
                lines.add(cur);
                cur = new Line();
                pendingSpace = false;
            } else if (!last) {
                pendingSpace = true;
            }
        }

        // The trailing line is kept only if it has pieces, so text ending in a newline adds no
        // extra empty line.
        if (!cur.pieces.isEmpty()) {
            lines.add(cur);
        }
        return lines;
    }

    // Returns the formatting codes still active after the segment, so the
    // following words keep their color and formatting.
    private static String updateStyle(String active, String segment) {
        // A color code replaces all active codes, k to o codes stack on top, r clears them, and
        // any other code is ignored. For example, active §c with segment §ofoo gives §c§o, and a
        // later §ebar gives §e. A § in the last position has no code after it and is skipped.
        for (int k = 0; k + 1 < segment.length(); k++) {
            if (segment.charAt(k) != '\u00A7') {
                continue;
            }
            char code = Character.toLowerCase(segment.charAt(k + 1));
            if (code == 'r') {
                active = "";
            } else if ("0123456789abcdef".indexOf(code) >= 0) {
                active = "\u00A7" + code;
            } else if ("klmno".indexOf(code) >= 0) {
                active = active + "\u00A7" + code;
            }
            // Skips the code character so it is not read again as a possible § in the next step.
            k++;
        }
        return active;
    }

    private void drawLayout(GuiGraphics g, List<Line> lines, int x, int y, int mouseX, int mouseY) {
        int cy = y;
        for (Line line : lines) {
            // Icon lines are 14 tall and others 9; drawing stops at the first line that would
            // cross y + PAGE_HEIGHT.
            int height = line.hasIcon ? ICON_LINE : TEXT_LINE;
            if (cy + height > y + PAGE_HEIGHT) {
                break;
            }
            int cx = x;
            for (Piece piece : line.pieces) {
                if (piece.stack() != null) {
                    // Content is centered in the line height: an icon sits (14 - 12) / 2 = 1 pixel
                    // down, and text on an icon line sits (14 - 9) / 2 = 2 pixels down.
                    int iy = cy + (height - ICON) / 2;
                    if (mouseX >= cx && mouseX < cx + ICON && mouseY >= iy && mouseY < iy + ICON) {
                        // Drawn before the icon, so the hover highlight sits behind it.
                        g.m_280509_(cx - 1, iy - 1, cx + ICON + 1, iy + ICON + 1, 0x449A4BD0);
                    }
                    drawIcon(g, piece.stack(), cx, iy);
                    this.iconSpots.add(new IconSpot(cx, iy, piece.stack()));
                } else {
                    g.m_280056_(this.f_96547_, piece.text(), cx, cy + (height - TEXT_LINE) / 2, 0, false);
                }
                cx += piece.width();
            }
            cy += height;
        }
    }

    // Draws the item at three-quarter size so it fits the icon cell.
    private void drawIcon(GuiGraphics g, ItemStack stack, int x, int y) {
        // A 16-pixel item at 0.75 becomes 12, matching ICON; the pop must pair with this push so
        // the translate and scale do not carry into later draws.
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(x, y, 0.0F);
        g.m_280168_().m_85841_(0.75F, 0.75F, 1.0F);
        g.m_280480_(stack, 0, 0);
        g.m_280168_().m_85849_();
    }

    private ItemStack stackFor(String id) {
        // Namespaced ids are looked up as given, while bare ids try umbracite_wqol first and then
        // minecraft. A null result or Items.f_41852_ counts as missing and is cached as
        // ItemStack.f_41583_.
        return stackCache.computeIfAbsent(id, key -> {
            Item item;
            if (key.contains(":")) {
                item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(key));
            } else {
                item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("umbracite_wqol", key));
                if (item == null || item == Items.f_41852_) {
                    item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", key));
                }
            }
            return item == null || item == Items.f_41852_ ? ItemStack.f_41583_ : new ItemStack(item);
        });
    }

    private void renderPanel(GuiGraphics g) {
        int px = this.f_97735_ + CodexMenu.PANEL_X;
        int py = this.f_97736_;
        int unlocked = this.m_6262_().getUnlocked();
        boolean allAwake = unlocked >= CodexContent.total();

        // Three nested fills, 180, 176 and 168 pixels square, frame the panel, which sits PANEL_X
        // right of the screen origin.
        g.m_280509_(px - 2, py - 2, px + 178, py + 178, 0xFF6A2C8F);
        g.m_280509_(px, py, px + 176, py + 176, 0xFF1C0A28);
        g.m_280509_(px + 4, py + 4, px + 172, py + 172, 0xFF2B1040);

        g.m_280137_(this.f_96547_, "Petrichor Stained Codex", px + 88, py + 10, 0xE6B8FF);
        g.m_280137_(this.f_96547_,
                allAwake ? "Every page is awake" : "Offer a Vial of Petrichor",
                px + 88, py + 24, 0xB89AD0);

        g.m_280137_(this.f_96547_, "Pages awake: " + unlocked + " / " + CodexContent.total(),
                px + 88, py + 62, 0xE6B8FF);
        if (!allAwake) {
            // Shown only while pages remain sealed; with 3 awake it reads page 4.
            g.m_280137_(this.f_96547_, "Next: page " + (unlocked + 1), px + 88, py + 74, 0x8E6BA8);
        }

        g.m_280056_(this.f_96547_, "Inventory", px + 8, py + 87, 0xB89AD0, false);

        // The first menu slot pulses while pages are still sealed.
        for (Slot slot : this.m_6262_().f_38839_) {
            // Each frame is 18 pixels square and starts one pixel up and left of the slot's stored
            // offset.
            int sx = this.f_97735_ + slot.f_40220_ - 1;
            int sy = this.f_97736_ + slot.f_40221_ - 1;
            if (slot == this.m_6262_().f_38839_.get(0) && !allAwake) {
                // pulse swings between 10 and 210; it sets the blue byte directly and the red byte
                // at half, so at 210 red is 105.
                int pulse = (int) (110 + 100 * Math.sin(Util.m_137550_() / 300.0));
                g.m_280509_(sx - 2, sy - 2, sx + 20, sy + 20, 0xFF000000 | (pulse / 2 << 16) | pulse);
            }
            g.m_280509_(sx, sy, sx + 18, sy + 18, 0xFF0E0414);
            g.m_280509_(sx + 1, sy + 1, sx + 17, sy + 17, 0xFF3D1C52);
        }
    }
}
