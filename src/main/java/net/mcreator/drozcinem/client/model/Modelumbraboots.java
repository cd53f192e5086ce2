/*
 * Client model for boots. createBodyLayer defines two named parts with one box each, and the
 * constructor fetches those parts from the baked root by the same names. m_7695_ draws both parts,
 * and m_6973_ sets their f_104203_ from the walking values each time it is called.
 * UmbraciteArmorSetItem.Boots bakes this model from LAYER_LOCATION and puts its parts into a
 * humanoid model's leg slots.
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
 * Boots model with one part per foot. The boots swing with walking in opposite phase.
 */
public class Modelumbraboots<T extends Entity> extends EntityModel<T> {
	/**
	 * UmbraciteArmorSetItem.Boots bakes the model through this location, so the layer registered
	 * under it has to be the one from createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("umbracite_wqol", "modelumbraboots"), "main");
	public final ModelPart LeftBoot;
	public final ModelPart RightBoot;

	public Modelumbraboots(ModelPart root) {
		// These strings must match the names passed to m_171599_ in createBodyLayer, because the
		// parts are fetched from the baked root by name.
		this.LeftBoot = root.m_171324_("LeftBoot");
		this.RightBoot = root.m_171324_("RightBoot");
	}

	/**
	 * Each part pivots at its hip, 1.9 px either side of the middle and 12 px down.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Both parts share the box numbers (a 4 by 3 by 4 box starting 9 below the pivot) and the
		// grow of 0.6. They differ only in pivot x, 1.9 versus -1.9, and in texture offset, (0,0)
		// versus (0,16), within the 64 by 64 size passed last. The 9 plus 3 puts the box at the
		// bottom of the 12 that the leggings' leg box covers.
		partdefinition.m_171599_("LeftBoot", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.6F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("RightBoot", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.6F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		LeftBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both angles are multiplied by limbSwingAmount, so when it is 0 both are 0 whatever
		// limbSwing is. The factor 0.6662 sets how fast limbSwing moves the angle. The π added to
		// the left argument is what puts the two parts in opposite phase.
		this.LeftBoot.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.RightBoot.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
