// Stand-in for Brigadier's ArgumentCommandNode: only what Vybix and the host call.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

/** Matches any word its type can parse; the value is kept under the node's name. */
public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final ArgumentType<T> type;

    public ArgumentCommandNode(String name, ArgumentType<T> type, Predicate<S> requirement, Command<S> command) {
        super(name, requirement, command);
        this.type = type;
    }

    public T parse(String word) throws CommandSyntaxException {
        return type.parse(word);
    }
}
