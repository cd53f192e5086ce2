// Stand-in for Minecraft's PickaxeItem (the real game is not available here).
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
	public PickaxeItem(Tier tier, int damage, float speed, Properties properties) {
		super(tier, properties);
	}
}
