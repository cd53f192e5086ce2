/*
 * Client model for leggings. createBodyLayer defines two named parts with one box each, and the
 * constructor fetches those parts from the baked root by the same names. m_7695_ draws both parts,
 * and m_6973_ sets their f_104203_ from the walking values each time it is called.
 * UmbraciteArmorSetItem.Leggings bakes this model from LAYER_LOCATION and puts its parts into a
 * humanoid model's right-leg and left-leg slots.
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
 * Leggings model with one part per leg. The legs swing with walking in opposite phase.
 */
public class Modelumbracoolpants<T extends Entity> extends EntityModel<T> {
	/**
	 * UmbraciteArmorSetItem.Leggings bakes the model through this location, so the layer
	 * registered under it has to be the one from createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("umbracite_wqol", "modelumbracoolpants"), "main");
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;

	public Modelumbracoolpants(ModelPart root) {
		// These strings must match the names passed to m_171599_ in createBodyLayer, because the
		// parts are fetched from the baked root by name.
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
	}

	/**
	 * Each part pivots at its hip, 1.9 px either side of the middle and 12 px down.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Both parts share the box numbers (4 by 12 by 4, starting at the pivot and reaching 12
		// below it) and the grow of 0.5. They differ only in pivot x, 1.9 versus -1.9, and in
		// texture offset, (0,0) versus (0,16), on the 64 by 64 sheet.
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both angles are multiplied by limbSwingAmount, so when it is 0 neither leg part turns.
		// The π added to the left argument puts the left part in opposite phase to the right. The
		// factor 0.6662 is the same one the boots use, so boots and leggings swing together.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
