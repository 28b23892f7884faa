// Stand-in for brigadier's ArgumentBuilder: collects children, command and requirement of a node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Unlike brigadier's ArgumentBuilder, this stub has no redirect, fork or forward.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	public T then(ArgumentBuilder<S, ?> argument) {
		children.add(argument.build());
		return self();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return self();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return self();
	}

	public Command<S> getCommand() {
		return command;
	}

	public abstract CommandNode<S> build();

	protected CommandNode<S> build(String name, ArgumentType<?> type) {
		CommandNode<S> node = new CommandNode<>(name, type, command, requirement);
		children.forEach(node::addChild);
		return node;
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
