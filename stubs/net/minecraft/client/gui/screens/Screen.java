// Stand-in for Minecraft's Screen: only the Shift key state, which the host sets.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean shiftDown;

	/** hasShiftDown */
	public static boolean m_96638_() {
		return shiftDown;
	}
}
