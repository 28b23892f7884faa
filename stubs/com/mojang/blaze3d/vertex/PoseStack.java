// Stand-in for Mojang's PoseStack: the transforms a model is drawn with; only passed along, nothing draws.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
