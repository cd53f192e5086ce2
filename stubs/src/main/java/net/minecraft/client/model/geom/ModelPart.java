// Stand-in for Minecraft's ModelPart (the real game is not available here): a baked part draws each of its boxes as six quads.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	// x, y, z, xRot, yRot, zRot, visible
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	public final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	// getChild
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void setPose(PartPose pose) {
		f_104200_ = pose.x();
		f_104201_ = pose.y();
		f_104202_ = pose.z();
		f_104203_ = pose.xRot();
		f_104204_ = pose.yRot();
		f_104205_ = pose.zRot();
	}

	// render
	public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!f_104207_)
			return;
		pose.m_85836_();
		pose.m_252880_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
		pose.rotateZYX(f_104205_, f_104204_, f_104203_);
		for (Cube cube : cubes)
			for (int face = 0; face < 6; face++)
				for (int corner = 0; corner < 4; corner++) {
					float[] c = cube.corner(face, corner);
					org.joml.Vector3f p = pose.transform(c[0] / 16F, c[1] / 16F, c[2] / 16F);
					// Every vertex gets the cube's texture offset as its UV and a zero normal,
					// where the game gives each face its own texture coordinates and normal.
					consumer.m_5954_(p.x, p.y, p.z, red, green, blue, alpha, cube.u(), cube.v(), overlay, light, 0, 0, 0);
				}
		for (ModelPart child : children.values())
			child.m_104306_(pose, consumer, light, overlay, red, green, blue, alpha);
		pose.m_85849_();
	}

	public record Cube(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		float[] corner(int face, int corner) {
			boolean a = (corner & 1) != 0, b = (corner & 2) != 0;
			return switch (face / 2) {
				case 0 -> new float[]{face % 2 == 0 ? minX : maxX, a ? minY : maxY, b ? minZ : maxZ};
				case 1 -> new float[]{a ? minX : maxX, face % 2 == 0 ? minY : maxY, b ? minZ : maxZ};
				default -> new float[]{a ? minX : maxX, b ? minY : maxY, face % 2 == 0 ? minZ : maxZ};
			};
		}
	}
}
