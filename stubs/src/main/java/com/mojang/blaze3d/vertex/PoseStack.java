// Stand-in for Minecraft's PoseStack (the real game is not available here), on JOML's Matrix4f.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new Matrix4f());
	}

	// pushPose
	public void m_85836_() {
		stack.push(new Matrix4f(stack.peek()));
	}

	// popPose
	public void m_85849_() {
		stack.pop();
	}

	// translate
	public void m_252880_(float x, float y, float z) {
		stack.peek().translate(x, y, z);
	}

	// scale
	public void m_85841_(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	public void rotateZYX(float z, float y, float x) {
		stack.peek().rotateZYX(z, y, x);
	}

	public Vector3f transform(float x, float y, float z) {
		return stack.peek().transformPosition(new Vector3f(x, y, z));
	}
}
