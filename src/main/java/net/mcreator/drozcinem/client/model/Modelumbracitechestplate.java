/*
 * Builds a three-part armour mesh (Armor_chest, Left_Arm_Armor and Right_Arm_Armor, each with
 * tilted child pieces) and draws and animates it for any Entity type. createBodyLayer describes
 * the whole mesh as data on a 128 by 128 texture. The constructor takes a root part and keeps the
 * three top-level parts as fields, found by the same names the builder gave them. m_6973_ writes
 * the arms' f_104203_ values from the walk cycle, and those values stay on the parts until the
 * next call, while m_7695_ draws the three parts with the caller's pose stack, vertex consumer,
 * light, overlay and colour.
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

public class Modelumbracitechestplate<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("umbracite_wqol", "modelumbracitechestplate"), "main");
	/**
	 * The references are final, but the parts are not fixed: m_6973_ overwrites f_104203_ on both
	 * arm fields each time it runs.
	 */
	public final ModelPart Armor_chest;
	public final ModelPart Left_Arm_Armor;
	public final ModelPart Right_Arm_Armor;

	/**
	 * root must hold children named exactly Armor_chest, Left_Arm_Armor and Right_Arm_Armor, the
	 * top-level names used in createBodyLayer, so a rename has to be made in both places together.
	 */
	public Modelumbracitechestplate(ModelPart root) {
		this.Armor_chest = root.m_171324_("Armor_chest");
		this.Left_Arm_Armor = root.m_171324_("Left_Arm_Armor");
		this.Right_Arm_Armor = root.m_171324_("Right_Arm_Armor");
	}

	/**
	 * Every box in the mesh is built with the same CubeDeformation(0.1F), so changing that value
	 * means changing each entry. The top-level parts are direct children of the mesh root, and
	 * each cube_r child is added to one of them, so the child's pose is relative to its parent
	 * rather than to the root.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Armor_chest is posed at the origin, so its boxes sit in root coordinates. The back plate
		// starts at x -4 and is 8 wide, covering x -4 to 4. The two zero-width boxes at x 4.05 and
		// x -4.05 are flat panels just outside that span.
		PartDefinition Armor_chest = partdefinition.m_171599_("Armor_chest", CubeListBuilder.m_171558_().m_171514_(24, 40).m_171488_(4.05F, 0.0F, -2.0F, 0.0F, 10.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(40, 0).m_171488_(-2.0F, 1.0F, -3.0F, 4.0F, 12.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 0).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 11.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(40, 13).m_171488_(-4.05F, 0.0F, -2.0F, 0.0F, 10.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(24, 54).m_171488_(-4.0F, 0.0F, -3.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(54, 51).m_171488_(2.0F, 0.0F, -3.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(64, 9).m_171488_(1.0F, 1.0F, 3.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(64, 24).m_171488_(-3.0F, 1.0F, 3.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(56, 63).m_171488_(-0.5F, 5.0F, -4.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(64, 31).m_171488_(-1.0F, 1.0F, -3.99F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(54, 36).m_171488_(1.0F, 7.0F, 3.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(38, 67).m_171488_(-2.0F, 7.0F, 3.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(50, 0).m_171488_(-3.0F, 0.0F, 3.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
		.m_171514_(56, 10).m_171488_(3.0F, 0.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(58, 24).m_171488_(-4.0F, 0.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(50, 3).m_171488_(5.0F, -2.0F, -1.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.1F))
		.m_171514_(40, 34).m_171488_(-5.0F, -1.0F, -2.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.1F))
		.m_171514_(32, 51).m_171488_(-6.0F, -2.0F, -1.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.1F))
		.m_171514_(40, 27).m_171488_(4.0F, -1.0F, -2.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.1F))
		.m_171514_(32, 48).m_171488_(3.0F, -2.0F, 4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(50, 10).m_171488_(-5.0F, -2.0F, 4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(18, 8).m_171488_(-3.0F, -2.0F, 5.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 mirror each other about x = 0. Their offsets are x 1 and x -1 with
		// opposite tilts of 0.2618 and -0.2618. Both cover z -4 to -3: here box z -1 plus pose z
		// -3, there box z 0 plus pose z -4.
		Armor_chest.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(46, 67).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.0F, 2.0F, -3.0F, 0.0F, 0.0F, 0.2618F));

		Armor_chest.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(42, 67).m_171488_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.0F, 2.0F, -4.0F, 0.0F, 0.0F, -0.2618F));

		Armor_chest.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(8, 40).m_171488_(-4.0F, -1.0F, -1.99F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(6.0F, -2.0F, 0.0F, 0.0F, 0.0F, -1.0472F));

		Armor_chest.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-1.0F, -2.0F, -1.99F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-3.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.6109F));

		// The box runs from y -13 to -1 in its own frame, and the pose y of 12 shifts it to y -1
		// to 11. The small -0.0698 tilt therefore pivots at the lower end and moves the upper end
		// most.
		Armor_chest.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(8, 47).m_171488_(-0.5F, -13.0F, -1.0F, 1.0F, 12.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 12.0F, 4.0F, -0.0698F, 0.0F, 0.0F));

		Armor_chest.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-1.0F, -9.0F, -1.0F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 10.0F, 4.0F, -0.0436F, 0.0F, 0.0F));

		Armor_chest.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(18, 64).m_171488_(-1.0F, -3.0F, -1.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, 3.0F, -2.0F, 0.0F, -0.1309F, 0.1745F));

		Armor_chest.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(50, 63).m_171488_(-1.0F, -5.0F, -1.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.0F, 10.0F, -2.0F, 0.0F, -0.1309F, 0.0F));

		Armor_chest.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(12, 64).m_171488_(-1.0F, -3.0F, -1.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-3.0F, 3.0F, -2.0F, 0.0F, 0.1309F, -0.1745F));

		Armor_chest.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(6, 61).m_171488_(-1.0F, -5.0F, -1.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.0F, 10.0F, -2.0F, 0.0F, 0.1309F, 0.0F));

		// Left_Arm_Armor is offset to (5, 2, 0), and its boxes are given in that frame. For
		// example, the zero-width panel at local x 3.01 lies at x 8.01 relative to the mesh root.
		PartDefinition Left_Arm_Armor = partdefinition.m_171599_("Left_Arm_Armor", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(3.01F, -2.0F, -2.0F, 0.0F, 12.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(40, 47).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// The two boxes share one tilt of 0.2182 and differ only in z. With the pose z of -3 they
		// span z -3.3 to -2.3 and 2.3 to 3.3, one on each side of the part's z = 0.
		Left_Arm_Armor.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(34, 65).m_171488_(-1.0F, -2.0F, -0.3F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(30, 65).m_171488_(-1.0F, -2.0F, 5.3F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, 0.0F, -3.0F, 0.0F, 0.0F, 0.2182F));

		Left_Arm_Armor.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(30, 58).m_171488_(1.0F, -2.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.0F, -2.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		Left_Arm_Armor.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, -1.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		Left_Arm_Armor.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(40, 41).m_171488_(-2.0F, -2.0F, -1.0F, 7.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		Left_Arm_Armor.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(60, 56).m_171488_(-3.0F, -2.0F, -1.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.0F, 7.0F, -2.0F, 0.0436F, 0.0F, 0.0F));

		Left_Arm_Armor.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(60, 50).m_171488_(-3.0F, -2.0F, -1.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.0F, 7.0F, 3.0F, -0.0436F, 0.0F, 0.0F));

		Left_Arm_Armor.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(58, 17).m_171488_(-3.0F, -2.0F, -1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.0F, 0.0F, -2.0F, 0.0436F, 0.0F, 0.0F));

		Left_Arm_Armor.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(14, 57).m_171488_(-3.0F, -2.0F, -1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.0F, 0.0F, 3.0F, -0.0436F, 0.0F, 0.0F));

		Left_Arm_Armor.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(44, 51).m_171488_(-1.0F, -2.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(4.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0436F));

		Left_Arm_Armor.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(14, 47).m_171488_(-1.0F, -2.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(4.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		Left_Arm_Armor.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(16, 24).m_171488_(-0.99F, 0.0F, -2.0F, 0.0F, 12.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(8, 24).m_171488_(-0.99F, 0.0F, -2.0F, 0.0F, 12.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.0F, -2.0F, 3.0F, 0.0F, -1.5708F, 0.0F));

		Left_Arm_Armor.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171488_(-11.0F, 0.0F, -2.0F, 0.0F, 12.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.0F, -2.0F, 9.0F, 0.0F, -1.5708F, 0.0F));

		// The right arm's boxes mirror the left arm's in shape and read the same texture offsets as
		// their left-arm mirrors, in their own local coordinates.
		PartDefinition Right_Arm_Armor = partdefinition.m_171599_("Right_Arm_Armor", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171488_(0.0F, -2.0F, -2.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(24, 24).m_171488_(0.0F, -2.0F, -2.0F, 4.0F, 12.0F, 0.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 24).m_171488_(0.0F, -2.0F, -2.0F, 0.0F, 11.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(16, 24).m_171488_(0.0F, -2.0F, 2.0F, 4.0F, 12.0F, 0.0F, new CubeDeformation(0.1F))
		.m_171514_(40, 41).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-8.0F, 2.0F, 0.0F));

		// This is the right-arm counterpart of cube_r11, with the tilt negated (-0.2182). The box
		// z values -0.7 and -6.3 plus the pose z of 3 give spans of 2.3 to 3.3 and -3.3 to -2.3,
		// the same z coverage as the left arm.
		Right_Arm_Armor.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(34, 65).m_171488_(-1.1F, -2.3F, -0.7F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(30, 65).m_171488_(-1.1F, -2.3F, -6.3F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.0F, 0.0F, 3.0F, 0.0F, 0.0F, -0.2182F));

		// This is the mirror of cube_r12: the tilt sign flips from -0.5236 to 0.5236, and the
		// offset and box position are changed to suit the right arm's own frame.
		Right_Arm_Armor.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(30, 58).m_171488_(0.85F, -1.25F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.0F, -4.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		Right_Arm_Armor.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(14, 47).m_171488_(0.0F, -2.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		Right_Arm_Armor.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-2.0F, -1.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.0F, -2.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		Right_Arm_Armor.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(44, 51).m_171488_(0.0F, -5.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.0F, 10.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

		// cube_r28 to cube_r31 start their boxes at z 0, where the left-arm versions start at z
		// -1. Their pose z values are therefore -3 and 2 instead of -2 and 3, so both sides still
		// cover z -3 to -2 and 2 to 3.
		Right_Arm_Armor.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(60, 56).m_171488_(-3.0F, -2.0F, 0.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, 7.0F, -3.0F, 0.0436F, 0.0F, 0.0F));

		Right_Arm_Armor.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(60, 50).m_171488_(-3.0F, -2.0F, 0.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, 7.0F, 2.0F, -0.0436F, 0.0F, 0.0F));

		Right_Arm_Armor.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(14, 57).m_171488_(-3.0F, -2.0F, 0.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, 0.0F, 2.0F, -0.0436F, 0.0F, 0.0F));

		Right_Arm_Armor.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(58, 17).m_171488_(-3.0F, -2.0F, 0.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(3.0F, 0.0F, -3.0F, 0.0436F, 0.0F, 0.0F));
		// The texture offsets above are read against this 128 by 128 size. The largest used are 64
		// across and 67 down, which leaves room for the boxes' texture footprints.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the three top-level parts are called, because each cube_r child is attached under
		// one of them rather than to the root. All three receive identical light, overlay and
		// colour arguments, so the mesh cannot tint one part differently from another.
		Armor_chest.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Left_Arm_Armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Right_Arm_Armor.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only the two arms are animated here. Armor_chest keeps whatever rotation it was built with or
	 * was last given.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// limbSwingAmount scales the whole term, so when it is 0 the left arm's f_104203_ is 0 for
		// any limbSwing. The pattern repeats each time limbSwing grows by 2π / 0.6662, about 9.43.
		Left_Arm_Armor.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// Adding π puts the right arm half a cycle out of step with the left arm at the
		// same 0.6662 rate. When one swings forward by limbSwingAmount, the other swings back by
		// the same amount.
		Right_Arm_Armor.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
