// Stand-in for Forge's FluidStack: only the amount is read.
package net.minecraftforge.fluids;

public record FluidStack(String fluid, int getAmount) {
}
