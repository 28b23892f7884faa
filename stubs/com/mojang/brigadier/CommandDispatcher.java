// Stand-in for brigadier's CommandDispatcher: a tree of registered commands, parsed and run from a string.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Brigadier keeps every branch that parses and runs the best one, with redirects and forks;
	 * this stub runs the first branch that parses to the end.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> args = new HashMap<>();
		Command<S> command = parse(root, new StringReader(input), source, args);
		return command.run(new CommandContext<>(source, input, args));
	}

	// Depth first (literals before arguments); children the source may not use are invisible; a failed branch backtracks.
	private Command<S> parse(CommandNode<S> node, StringReader r, S source, Map<String, Object> args) throws CommandSyntaxException {
		if (!r.canRead()) {
			if (node.getCommand() == null)
				throw CommandSyntaxException.at("Unknown or incomplete command", r);
			return node.getCommand();
		}
		if (node != root) {
			if (r.peek() != ' ')
				throw CommandSyntaxException.at("Incorrect argument for command", r);
			r.skip();
			if (!r.canRead())
				throw CommandSyntaxException.at("Unknown or incomplete command", r);
		}
		int start = r.getCursor();
		CommandSyntaxException fail = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			r.setCursor(start);
			Map<String, Object> a = new HashMap<>(args);
			try {
				if (child.parse(r, a)) {
					Command<S> command = parse(child, r, source, a);
					args.putAll(a);
					return command;
				}
			} catch (CommandSyntaxException e) {
				if (fail == null)
					fail = e;
			}
		}
		r.setCursor(start);
		throw fail != null ? fail : CommandSyntaxException.at("Unknown or incomplete command", r);
	}
}
