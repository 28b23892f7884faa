/*
 * Draws WarningSirenUpTileEntity block entities through GeckoLib, with WarningSirenUpBlockModel
 * providing geometry and texture. The render type is overridden.
 */
package net.mcreator.createmaintenance.block.renderer;

import net.mcreator.createmaintenance.block.entity.WarningSirenUpTileEntity;
import net.mcreator.createmaintenance.block.model.WarningSirenUpBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class WarningSirenUpTileRenderer extends GeoBlockRenderer<WarningSirenUpTileEntity> {
    public WarningSirenUpTileRenderer() {
        super(new WarningSirenUpBlockModel());
    }

    @Override
    public RenderType getRenderType(WarningSirenUpTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The supplied texture is ignored. The result is rebuilt from getTextureLocation each
        // frame, so a texture change in the model carries through here.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
