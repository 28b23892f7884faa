// Stand-in for brigadier's StringArgumentType: one unquoted word, or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
	public static ArgumentType<String> word() {
		return StringReader::readUnquotedString;
	}

	public static ArgumentType<String> greedyString() {
		return r -> {
			String s = r.getRemaining();
			r.setCursor(r.getString().length());
			return s;
		};
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}
}
