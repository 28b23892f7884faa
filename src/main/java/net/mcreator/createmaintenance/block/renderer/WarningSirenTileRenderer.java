/*
 * Draws WarningSirenTileEntity block entities through GeckoLib, using WarningSirenBlockModel for
 * geometry and texture. The render type is overridden to follow that texture.
 */
package net.mcreator.createmaintenance.block.renderer;

import net.mcreator.createmaintenance.block.entity.WarningSirenTileEntity;
import net.mcreator.createmaintenance.block.model.WarningSirenBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class WarningSirenTileRenderer extends GeoBlockRenderer<WarningSirenTileEntity> {
    public WarningSirenTileRenderer() {
        super(new WarningSirenBlockModel());
    }

    @Override
    public RenderType getRenderType(WarningSirenTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Rather than use the texture parameter, each call asks getTextureLocation for this
        // animatable and wraps it with RenderType.m_110473_.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
