/*
 * Builds and drives a client-side model made of three top-level parts, Armor_chest, Left and
 * Right, which carry child cubes named cube_r1 to cube_r26. createBodyLayer declares the part tree
 * once as a LayerDefinition. The constructor takes a root and keeps the three parts under the same
 * name strings, so the two places must stay in step. m_7695_ draws the three parts with one shared
 * set of light, overlay and colour arguments. m_6973_ rewrites only the f_104203_ field of Left
 * and Right from the limb swing values, leaving Armor_chest as declared.
 */
package net.mcreator.drozcinem.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * The type parameter only restricts which entity m_6973_ receives, and nothing of that entity is
 * read, so the model acts the same for any Entity.
 */
public class Modelagainumbracitechestplate<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("umbracite_wqol", "modelagainumbracitechestplate"), "main");
	/**
	 * The references are final and set once in the constructor, but Left and Right have their
	 * f_104203_ field overwritten on every m_6973_ call.
	 */
	public final ModelPart Armor_chest;
	public final ModelPart Left;
	public final ModelPart Right;

	public Modelagainumbracitechestplate(ModelPart root) {
		// These strings must match the top-level names given in createBodyLayer; the cube_r
		// children are not fetched here because they were added under these parts.
		this.Armor_chest = root.m_171324_("Armor_chest");
		this.Left = root.m_171324_("Left");
		this.Right = root.m_171324_("Right");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Top-level parts are added to this root definition, while the cube_r children are added
		// to the definitions it returns, which places them under Armor_chest, Left or Right.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every Armor_chest cube uses a deformation of 0.2, against 0.1 for Left and Right, and
		// each m_171488_ box follows its own m_171514_ pair. The side boxes mirror across x = 0:
		// the first starts at x 3.05 with width 1 and spans 3.05 to 4.05, and the fourth spans
		// -4.05 to -3.05.
		PartDefinition Armor_chest = partdefinition.m_171599_("Armor_chest", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(3.05F, 0.0F, -2.0F, 1.0F, 10.0F, 4.0F, new CubeDeformation(0.2F))
				.m_171514_(20, 26).m_171488_(-2.0F, 1.0F, -3.0F, 4.0F, 12.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(0, 0).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 11.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(10, 26).m_171488_(-4.05F, 0.0F, -2.0F, 1.0F, 10.0F, 4.0F, new CubeDeformation(0.2F))
				.m_171514_(12, 43).m_171488_(-4.0F, 0.0F, -3.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(46, 33).m_171488_(2.0F, 0.0F, -3.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(56, 24).m_171488_(1.0F, 1.0F, 3.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(56, 45).m_171488_(-3.0F, 1.0F, 3.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.2F))

				.m_171514_(6, 57).m_171488_(-0.5F, 5.0F, -4.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(28, 58).m_171488_(-1.0F, 1.0F, -3.99F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(52, 58).m_171488_(1.0F, 7.0F, 2.9F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(40, 59).m_171488_(-2.0F, 7.0F, 2.9F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(0, 40).m_171488_(-3.0F, 0.0F, 3.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.2F))
				.m_171514_(18, 10).m_171488_(3.0F, 0.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(22, 10).m_171488_(-4.0F, 0.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(0, 43).m_171488_(5.0F, -2.0F, -1.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.2F))
				.m_171514_(32, 7).m_171488_(-5.0F, -1.0F, -2.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.2F))
				.m_171514_(44, 26).m_171488_(-6.0F, -2.0F, -1.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.2F))
				.m_171514_(32, 14).m_171488_(4.0F, -1.0F, -2.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.2F))
				.m_171514_(56, 17).m_171488_(3.0F, -2.0F, 4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(56, 59).m_171488_(-5.0F, -2.0F, 4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(18, 7).m_171488_(-3.0F, -2.0F, 5.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Angles are in radians: 0.2618 is about 15 degrees about z, and cube_r2 below mirrors it
		// with -0.2618 at x -1 instead of 1.
		Armor_chest.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(62, 14).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(1.0F, 2.0F, -3.0F, 0.0F, 0.0F, 0.2618F));

		Armor_chest.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(62, 9).m_171488_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(-1.0F, 2.0F, -4.0F, 0.0F, 0.0F, -0.2618F));

		Armor_chest.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-4.0F, -1.0F, -1.99F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(6.0F, -2.0F, 0.0F, 0.0F, 0.0F, -1.0472F));

		Armor_chest.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(30, 26).m_171488_(-1.0F, -2.0F, -1.99F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(-3.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.6109F));

		// The box starts 13 units above its pivot at y 12, so before its -0.0698 rad (about -4
		// degrees) turn about x it spans y -1 to 11 in Armor_chest space. cube_r6 below follows
		// the same pattern: y -9 to 0 from pivot 10 gives 1 to 10.
		Armor_chest.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171488_(-0.5F, -13.0F, -1.0F, 1.0F, 12.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(0.0F, 12.0F, 4.0F, -0.0698F, 0.0F, 0.0F));

		Armor_chest.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(30, 48).m_171488_(-1.0F, -9.0F, -1.0F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(0.0F, 10.0F, 4.0F, -0.0436F, 0.0F, 0.0F));

		// cube_r7 and cube_r9 are mirror images, with pivots at x 3 and -3, y rotation -0.1309
		// versus 0.1309 (7.5 degrees) and z rotation 0.1745 versus -0.1745 (10 degrees). cube_r8
		// and cube_r10 repeat the pairing at x 1 and -1.
		Armor_chest.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-1.0F, -3.0F, -1.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(3.0F, 3.0F, -2.0F, 0.0F, -0.1309F, 0.1745F));

		Armor_chest.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(56, 9).m_171488_(-1.0F, -5.0F, -1.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(1.0F, 10.0F, -2.0F, 0.0F, -0.1309F, 0.0F));

		Armor_chest.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(56, 52).m_171488_(-1.0F, -3.0F, -1.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(-3.0F, 3.0F, -2.0F, 0.0F, 0.1309F, -0.1745F));

		Armor_chest.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(10, 55).m_171488_(-1.0F, -5.0F, -1.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(-1.0F, 10.0F, -2.0F, 0.0F, 0.1309F, 0.0F));

		// Left is offset to x 5, y 2 and Right to x -5, y 2, and their boxes mirror in local x.
		// This first box starts at -1 with width 4 and spans -1 to 3, while Right's first box
		// spans -3 to 1.
		PartDefinition Left = partdefinition.m_171599_("Left", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171488_(-1.0F, -3.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
				.m_171514_(16, 56).m_171488_(3.0F, -1.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.1F))
				.m_171514_(48, 21).m_171488_(-1.7F, 4.0F, -2.5F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.m_171514_(50, 0).m_171488_(-1.7F, 4.0F, 0.5F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Several Left children have a Right counterpart with the z rotation sign flipped. For
		// example, cube_r11 uses -0.5236 (30 degrees) against 0.5236 for cube_r19, and cube_r12
		// uses 0.2182 against -0.2182 for cube_r20.
		Left.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(46, 58).m_171488_(0.0F, -3.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, -3.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		Left.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 8.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		Left.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(36, 34).m_171488_(-1.0F, -2.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(4.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Front and back plates tilt by 0.0436 rad (2.5 degrees) about x, negative at z 3 and
		// positive at z -3, so the signs mirror across z = 0.
		Left.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(46, 45).m_171488_(-1.0F, -2.0F, -1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 3.0F, -0.0436F, 0.0F, 0.0F));

		Left.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(46, 14).m_171488_(-1.0F, -2.0F, 0.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.0436F, 0.0F, 0.0F));

		Left.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(46, 52).m_171488_(-1.0F, -5.0F, -1.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 10.0F, 3.0F, -0.0436F, 0.0F, 0.0F));

		Left.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(52, 39).m_171488_(-1.0F, -5.0F, 0.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 10.0F, -3.0F, 0.0436F, 0.0F, 0.0F));

		Left.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(36, 44).m_171488_(-1.0F, -2.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(4.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0436F));

		PartDefinition Right = partdefinition.m_171599_("Right", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-3.0F, -3.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
				.m_171514_(22, 56).m_171488_(-4.0F, -1.0F, -1.0F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.1F))
				.m_171514_(52, 33).m_171488_(-3.3F, 4.0F, -2.5F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.m_171514_(52, 36).m_171488_(-3.3F, 4.0F, 0.5F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		Right.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(34, 59).m_171488_(-4.0F, -4.4F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		Right.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(16, 12).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 8.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-3.0F, -2.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		Right.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(46, 5).m_171488_(0.0F, -5.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-4.0F, 10.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

		Right.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(56, 3).m_171488_(-3.0F, -5.0F, -1.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 10.0F, 3.0F, -0.0436F, 0.0F, 0.0F));

		Right.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(36, 53).m_171488_(-3.0F, -5.0F, 0.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 10.0F, -3.0F, 0.0436F, 0.0F, 0.0F));

		Right.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(20, 39).m_171488_(0.0F, -2.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-4.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		Right.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-3.0F, -2.0F, 0.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.0436F, 0.0F, 0.0F));

		Right.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(18, 49).m_171488_(-3.0F, -2.0F, -1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 3.0F, -0.0436F, 0.0F, 0.0F));
		// The mesh is returned with the values 128 and 128, and every m_171514_ pair in this
		// method stays within that range, the largest being 62.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All three parts get identical light, overlay and colour arguments, so tint and alpha
		// cannot differ between them here. The cube_r children are reached only through these
		// three calls.
		Armor_chest.m_104306_(poseStack, vertexConsumer, packedLight,packedOverlay,red, green, blue, alpha);
		Left.m_104306_(poseStack, vertexConsumer, packedLight,packedOverlay,red, green, blue, alpha);
		Right.m_104306_(poseStack, vertexConsumer, packedLight,packedOverlay,red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both fields scale the same m_14089_ result by limbSwingAmount, so a limbSwingAmount of 0
		// sets both to 0 whatever limbSwing is. Each call overwrites the values rather than adding
		// to them.
		this.Left.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// Adding π shifts Right's argument by half of 2π relative to Left. With limbSwing 0,
		// Left's argument is 0 and Right's is about 3.1416.
		this.Right.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
	}
}
