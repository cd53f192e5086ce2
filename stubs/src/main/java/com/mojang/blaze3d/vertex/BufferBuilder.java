// Stand-in for Minecraft's BufferBuilder (the real game is not available here): it counts the vertices drawn into it.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
	public int vertices;

	@Override
	public void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float nx, float ny, float nz) {
		vertices++;
	}
}
