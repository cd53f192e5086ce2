// Stand-in for Forge's IPlantable (the real Forge is not available here).
package net.minecraftforge.common;

public interface IPlantable {
}
