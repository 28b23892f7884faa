// Stand-in for brigadier's CommandNode: one literal word or typed argument of the command tree (root: empty literal).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final Predicate<S> requirement;
	private final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public String getName() {
		return name;
	}

	public Command<S> getCommand() {
		return command;
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	// literals go first, and a later node shadows an earlier one of the same name
	public void addChild(CommandNode<S> node) {
		children.add(node.isLiteral() ? 0 : children.size(), node);
	}

	public boolean isLiteral() {
		return type == null;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	// Literal: true and past the word when it matches whole; argument: parses its value into args.
	public boolean parse(StringReader r, Map<String, Object> args) throws CommandSyntaxException {
		if (type != null) {
			args.put(name, type.parse(r));
			return true;
		}
		String s = r.getString();
		int end = r.getCursor() + name.length();
		if (!s.startsWith(name, r.getCursor()) || end < s.length() && s.charAt(end) != ' ')
			return false;
		r.setCursor(end);
		return true;
	}
}
