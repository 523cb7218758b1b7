// Stand-in for Brigadier's CommandDispatcher: only what Vybix and the host call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

/** Holds the command tree and runs command lines over it, one space-separated word per node. */
public class CommandDispatcher<S> {
    static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
    static final String INCORRECT_ARGUMENT = "Incorrect argument for command";

    private final CommandNode<S> root = new CommandNode<>("", source -> true, null);

    /** Adds the built literal under the root (merged into a same-named one) and returns it. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Walks the tree word by word: a usable literal child named like the word wins, otherwise the
     * first usable argument child that parses the word. Nodes whose requirement fails are skipped,
     * as if they did not exist. Runs the command of the node the line ends on.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        for (String word : input.split(" ", -1)) {
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            CommandNode<S> named = node.getChild(word);
            if (named instanceof LiteralCommandNode && named.canUse(source)) {
                next = named;
            } else {
                for (CommandNode<S> child : node.getChildren()) {
                    if (child instanceof ArgumentCommandNode<S, ?> argument && child.canUse(source)) {
                        try {
                            arguments.put(child.getName(), argument.parse(word));
                            next = child;
                            break;
                        } catch (CommandSyntaxException e) {
                            if (error == null) {
                                error = e;
                            }
                        }
                    }
                }
            }
            if (next == null) {
                if (error != null) {
                    throw error;
                }
                throw new CommandSyntaxException(node == root ? UNKNOWN_COMMAND : INCORRECT_ARGUMENT);
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException(UNKNOWN_COMMAND);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
