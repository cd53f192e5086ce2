/*
 * Adds one brewing-stand recipe: a specific vanilla block in the input slot, brewed with a
 * specific vanilla item as the ingredient, gives refined umbracite. The recipe is registered once
 * during common setup. isInput and isIngredient act as the stand's slot filters. getOutput checks
 * both again, so any other pair returns the empty stack, meaning no result.
 */
package net.mcreator.drozcinem.recipes.brewing;

import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnotherUmbraciteCraftBrewingRecipe implements IBrewingRecipe {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs the registration on the main thread, because common setup handlers may
        // run in parallel with other mods.
        event.enqueueWork(() ->
                BrewingRecipeRegistry.addRecipe(new AnotherUmbraciteCraftBrewingRecipe())
        );
    }

    @Override
    public boolean isInput(ItemStack input) {
        // Builds a one-stack Ingredient on every call; test matches the input against that single
        // stack.
        return Ingredient.m_43927_(new ItemStack(Blocks.f_50723_)).test(input);
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return Ingredient.m_43927_(new ItemStack(Items.f_151049_)).test(ingredient);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (isInput(input) && isIngredient(ingredient)) {
            return new ItemStack(UmbraciteWqolModItems.REFINED_UMBRACITE.get());
        }
        // Returned for any non-matching pair.
        return ItemStack.f_41583_;
    }
}
