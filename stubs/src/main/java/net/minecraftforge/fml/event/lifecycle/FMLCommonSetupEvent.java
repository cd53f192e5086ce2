// Stand-in for Forge's FMLCommonSetupEvent (the real Forge is not available here).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
