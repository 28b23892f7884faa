/*
 * Renders WarningSirenDownDisplayItem as a GeckoLib item, with WarningSirenDownDisplayModel giving
 * the geometry and texture. The one override picks the render type.
 */
package net.mcreator.createmaintenance.block.renderer;

import net.mcreator.createmaintenance.block.display.WarningSirenDownDisplayItem;
import net.mcreator.createmaintenance.block.model.WarningSirenDownDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class WarningSirenDownDisplayItemRenderer extends GeoItemRenderer<WarningSirenDownDisplayItem> {
    public WarningSirenDownDisplayItemRenderer() {
        super(new WarningSirenDownDisplayModel());
    }

    @Override
    public RenderType getRenderType(WarningSirenDownDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture, bufferSource and partialTick arguments go unused. RenderType.m_110473_ is
        // built from the animatable's own texture location on every call.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
