package net.mcreator.drozcinem.ritual.codex;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

/**
 * The Petrichor Stained Codex page texts and the text helpers that work on them.
 *
 * One page is one string: a heading line, a newline, then the body.
 * Text may hold '§' colour codes and {item_id} tokens.
 *
 * PAGES is the full book. A book starts with FREE_PAGES unlocked; the
 * unlocked count is stored on the book under KEY.
 */
public final class CodexContent {

    /**
     * This class only holds constants and static helpers and is never instantiated.
     */
    private CodexContent() {}

    /** Pages readable before any petrichor reaches the book. */
    public static final int FREE_PAGES = 2;

    /**
     * Renaming this key makes every existing book read as FREE_PAGES again.
     */
    public static final String KEY = "UnlockedPages";

    /** heading + '\n' + body, per page, in order. */
    public static final String[] PAGES = {

        // -------- the two free pages --------
        "§5§lPETRICHOR\nSTAINED CODEX§r\n\n"
            + "Everything the Umbracite taught, written in its own stain.\n\n"
            + "§8Sealed pages wake with a {vialof_petrichor} offered in the slot beside this book.",

        "§lFirst Steps§r\n"
            + "Right-click a {petrichor_fountain} to open its 9 slots. "
            + "Add offerings and a catalyst, then right-click it with a {ritual_knife}.\n\n"
            + "Catalysts:\n{refined_umbracite} {umbracite_gemstone} {pebble}",

        "§lAltar & Knife§r\n"
            + "§8Smithing§r\n"
            + "{cauldron} {vialof_petrichor} {umbracite_gemstone}\n"
            + "= {petrichor_fountain}\n"
            + "§8Crafting§r\n"
            + "{redstone} ring, {iron_sword} centre, {refined_umbracite} bottom left\n"
            + "= {ritual_knife}",

        "§lMaterials§r\n"
            + "{umbracite_ore} + {amethyst_shard}\n"
            + "= {refined_umbracite}\n"
            + "{umbracite_mold} + {refined_umbracite} + {echo_shard}\n"
            + "= {umbracite_gemstone}\n"
            + "Mould: {iron_nugget} on top, {iron_ingot} round the sides and bottom\n"
            + "= {umbracite_mold}",

        "§lVial of Petrichor§r\n"
            + "{glow_ink_sac} {poppy} {refined_umbracite}\n"
            + "{diamond} {oak_sapling} {ender_pearl}\n"
            + "   {glass_bottle}\n"
            + "Any small flower, any sapling.\n"
            + "= {vialof_petrichor}\n\n"
            + "The same vial wakes these pages.",

        "§lUmbracite Template§r\n"
            + "{blackstone} round {umbracite_gemstone} on top and {netherite_upgrade_smithing_template} in the centre\n"
            + "= {umbracite_template}\n"
            + "Copy it: {refined_umbracite} on top, a template in the centre = 2\n"
            + "§8Smithing uses§r\n"
            + "Netherite armor + {umbracite_gemstone}\n"
            + "{weapon_fragments} + {iron_block} or {gold_block}",

        "§lDark Catalysts§r\n"
            + "{nether_wart} x8 round {refined_umbracite}\n"
            + "= {corrupted_umbracite}\n"
            + "§8Smithing§r\n"
            + "{netherite_upgrade_smithing_template} {ender_eye} {netherite_ingot}\n"
            + "= {empty_mark}\n"
            + "{sculk_catalyst} {empty_mark} {vialof_petrichor}\n"
            + "= {pebble}",

        "§lThe Ritual§r\n"
            + "One catalyst + an offering; all is consumed.\n"
            + "Tier I {refined_umbracite}\n"
            + "Tier II {umbracite_gemstone}\n"
            + "Tier III {pebble}\n"
            + "May give loot, blessings or XP; or summons, lightning, Madness. Higher tiers risk more.",

        "§lOfferings§r\n"
            + "{bone} {rotten_flesh}: summons\n"
            + "{diamond} {gold_ingot}: loot\n"
            + "{ender_pearl}: teleport\n"
            + "{glowstone_dust}: clarity\n"
            + "{golden_apple}: blessing\n"
            + "{lapis_lazuli}: XP\n"
            + "{vialof_petrichor}: an echo",

        "§5§lStrange Rites§r\n"
            + "Fill EVERY slot, no catalyst:\n"
            + "{bone} {rotten_flesh}: the End's void. Nothing beneath you.\n"
            + "{diamond} {emerald}: usually a record; the Forbidden Disc is rarest.",

        "§4§lThe Warden Rite§r\n"
            + "Put any {corrupted_umbracite} inside and strike.\n\n"
            + "Something below hears you. One to three Wardens rise at your feet.\n\n"
            + "Do not go unprepared.",

        "§4§lThe Ritual Armor§r\n"
            + "Exactly 4 {corrupted_umbracite} and 1 {netherite_chestplate}, nothing else.\n\n"
            + "Ten minutes of bone armor you cannot remove: double health, Strength, Speed, Night Vision.",

        "§4§l{graven_divinity} Graven Divinity§r\n"
            + "Bound to slot 1. Right-click: red riptide dash, even on dry land. Three dashes, then twenty seconds of cold.\n\n"
            + "After ten minutes both crumble and your armor returns. Die, and your items drop where you fall.",
    };

    public static int total() { return PAGES.length; }

    /** How many pages the given book holds unlocked, clamped to FREE_PAGES..total(). */
    public static int unlockedOf(ItemStack book) {
        // A fresh book may have no tag, and then it reads as FREE_PAGES without a tag being
        // created.
        CompoundTag tag = book.m_41783_();
        int stored = tag != null && tag.m_128441_(KEY) ? tag.m_128451_(KEY) : FREE_PAGES;
        // PAGES has 13 entries, so a stored 0 reads as 2 and a stored 20 reads as 13.
        return Mth.m_14045_(stored, FREE_PAGES, PAGES.length);
    }

    /** Drops '§x' colour pairs. */
    public static String stripCodes(String raw) {
        // '.' needs a following character that is not a newline, so a trailing lone '§' and "§\n"
        // are left as written.
        return raw.replaceAll("§.", "");
    }

    /** Masks tokens to "xxx". */
    public static String maskTokens(String raw) {
        // Only lowercase letters, digits, '_' and ':' make a token, so "{vialof_petrichor}"
        // becomes "xxx" while "{Foo}" and "{}" stay. The token check in tokenEnd does not look at
        // the characters inside.
        return raw.replaceAll("\\{[a-z0-9_:]+\\}", "xxx");
    }

    /** Text before the first newline; the whole text if there is none. */
    public static String heading(String raw) {
        // For "A\nB\nC" this gives "A" and body gives "B\nC". On the title page the heading is
        // "§5§lPETRICHOR" and "STAINED CODEX" falls into the body.
        int i = raw.indexOf('\n');
        return i < 0 ? raw : raw.substring(0, i);
    }

    /** The text after the first newline; empty if there is none. */
    public static String body(String raw) {
        int i = raw.indexOf('\n');
        return i < 0 ? "" : raw.substring(i + 1);
    }

    /** If a '{' at index i opens a token, its closing '}' index; else -1. */
    private static int tokenEnd(String raw, int i) {
        // Any '{' with a later '}' and at least one character between them counts as a token, even
        // across a newline. "{}" does not count.
        if (raw.charAt(i) != '{') return -1;
        int j = raw.indexOf('}', i);
        return j > i + 1 ? j : -1;
    }

    /**
     * Visible length: '§' pairs and newlines excluded, each token counted
     * once.
     */
    public static int visibleLength(String raw) {
        // For example, "§lAb{pebble}\n" gives 3: 'A', 'b' and the token. A '§' at the very end
        // just steps the index past the end.
        int n = 0;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '§') {
                i++; // swallow the code char with it
                continue;
            }
            int end = tokenEnd(raw, i);
            // A returned end is always greater than i, so end > 0 means "a token starts here".
            if (end > 0) { n++; i = end; continue; }
            if (c != '\n') n++;
        }
        return n;
    }

    /**
     * The first {@code visible} visible characters as written, the
     * remainder obfuscated (§k) with every token as "xx". '§' pairs pass
     * through without counting; newlines are always kept.
     */
    public static String reveal(String raw, int visible) {
        // Example: reveal("ab{pebble}cd", 3) gives "ab{pebble}§kcd" and reveal(..., 2) gives
        // "ab§kxxcd". If visible is at least visibleLength, the text comes back unchanged. If
        // visible is 0 or less, everything after any leading codes is scrambled.
        StringBuilder sb = new StringBuilder();
        int count = 0;
        boolean scrambled = false;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '§' && i + 1 < raw.length()) {
                if (!scrambled) sb.append(c).append(raw.charAt(i + 1));
                i++; // swallow the pair
                continue;
            }
            // Newlines are copied and not counted, so line breaks fall in the same places in both
            // parts.
            if (c == '\n') { sb.append(c); continue; }
            int end = tokenEnd(raw, i);
            // This check comes before the token and character handling, so §k is inserted right
            // before the first character past the visible count.
            if (!scrambled && count >= visible) {
                sb.append("§k");
                scrambled = true;
            }
            if (end > 0) {
                sb.append(scrambled ? "xx" : raw.substring(i, end + 1));
                if (!scrambled) count++;
                i = end;
                continue;
            }
            if (!scrambled) count++;
            sb.append(c);
        }
        return sb.toString();
    }
}
