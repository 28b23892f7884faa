// Stand-in for brigadier's CommandSyntaxException: a command line that does not parse or an argument that fails.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}

	// "message at position N: ...last ten chars<--[HERE]"
	public static CommandSyntaxException at(String message, StringReader reader) {
		int c = Math.min(reader.getCursor(), reader.getString().length());
		return new CommandSyntaxException(message + " at position " + c + ": " + (c > 10 ? "..." : "")
				+ reader.getString().substring(Math.max(0, c - 10), c) + "<--[HERE]");
	}
}
