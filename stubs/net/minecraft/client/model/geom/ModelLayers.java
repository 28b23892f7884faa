// Stand-in for Minecraft's ModelLayers: the vanilla layer the code names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	/** SLIME */
	public static final ModelLayerLocation f_171241_ = new ModelLayerLocation(new ResourceLocation("slime"), "main");
}
