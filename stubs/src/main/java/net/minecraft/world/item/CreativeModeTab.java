// Stand-in for Minecraft's CreativeModeTab (the real game is not available here).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component title;
	private final DisplayItemsGenerator generator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	private CreativeModeTab(Component title, DisplayItemsGenerator generator) {
		this.title = title;
		this.generator = generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component title() {
		return title;
	}

	public List<ItemStack> displayItems() {
		return displayItems;
	}

	/** Fills the tab from its own generator. */
	public void buildContents() {
		displayItems.clear();
		generator.m_257865_(new ItemDisplayParameters(), item -> displayItems.add(new ItemStack(item)));
	}

	public interface Output {
		// accept
		void m_246326_(ItemLike item);
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		// accept
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public record ItemDisplayParameters() {
	}

	public static class Builder {
		private Component title = Component.m_237113_("");
		private DisplayItemsGenerator generator = (p, o) -> {
		};

		// title
		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		// icon
		public Builder m_257737_(Supplier<ItemStack> icon) {
			// The icon supplier is ignored and never called here, unlike Minecraft, which keeps it
			// to draw the tab's icon.
			return this;
		}

		// displayItems
		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		// build
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(title, generator);
		}
	}
}
