// Stand-in for brigadier's IntegerArgumentType: a whole number argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType {
	public static ArgumentType<Integer> integer() {
		return StringReader::readInt;
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}
}
