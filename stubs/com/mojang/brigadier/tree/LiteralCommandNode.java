// Stand-in for Brigadier's LiteralCommandNode: only what Vybix and the host call.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

/** Matches exactly the word that is its name. */
public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Predicate<S> requirement, Command<S> command) {
        super(literal, requirement, command);
    }
}
