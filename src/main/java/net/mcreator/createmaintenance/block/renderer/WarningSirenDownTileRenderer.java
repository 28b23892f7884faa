/*
 * Draws WarningSirenDownTileEntity block entities through GeckoLib, with geometry and texture
 * taken from WarningSirenDownBlockModel. Only the render type choice is overridden.
 */
package net.mcreator.createmaintenance.block.renderer;

import net.mcreator.createmaintenance.block.entity.WarningSirenDownTileEntity;
import net.mcreator.createmaintenance.block.model.WarningSirenDownBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class WarningSirenDownTileRenderer extends GeoBlockRenderer<WarningSirenDownTileEntity> {
    public WarningSirenDownTileRenderer() {
        super(new WarningSirenDownBlockModel());
    }

    @Override
    public RenderType getRenderType(WarningSirenDownTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The passed-in texture is discarded and the animatable's texture is looked up again. This
        // keeps the render type tied to what the model reports.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
