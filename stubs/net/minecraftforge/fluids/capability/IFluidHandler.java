// Stand-in for Forge's IFluidHandler: tanks of fluid.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
	FluidStack getFluidInTank(int tank);
}
