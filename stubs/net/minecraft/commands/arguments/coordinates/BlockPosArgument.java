// Stand-in for Minecraft's BlockPosArgument: three coordinates, absolute or ~relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<BlockPosArgument.Coordinates> {
	public record Coordinates(String[] parts) {
		public BlockPos resolve(Vec3 origin) {
			double[] out = { origin.x, origin.y, origin.z };
			for (int i = 0; i < 3; i++)
				out[i] = parts[i].startsWith("~") ? out[i] + (parts[i].length() > 1 ? Double.parseDouble(parts[i].substring(1)) : 0) : Double.parseDouble(parts[i]);
			return BlockPos.m_274561_(out[0], out[1], out[2]);
		}
	}

	public static BlockPosArgument m_118239_() {
		return new BlockPosArgument();
	}

	/** getLoadedBlockPos */
	public static BlockPos m_118242_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		// No loaded-chunk or world-height check here, unlike Minecraft, which throws for such
		// positions.
		return ctx.getArgument(name, Coordinates.class).resolve(ctx.getSource().m_81371_());
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		String[] parts = new String[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw CommandSyntaxException.at("Incomplete (expected 3 coordinates)", reader);
				reader.skip();
			}
			int start = reader.getCursor();
			while (reader.canRead() && reader.peek() != ' ')
				reader.skip();
			parts[i] = reader.getString().substring(start, reader.getCursor());
			// Local ^ coordinates are rejected here, though Minecraft's argument accepts them.
			if (!parts[i].matches("~?(-?\\d+(\\.\\d+)?)?") || parts[i].isEmpty())
				throw CommandSyntaxException.at("Expected a coordinate", reader);
		}
		return new Coordinates(parts);
	}
}
