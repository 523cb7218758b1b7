// Stand-in for Brigadier's CommandNode: only what Vybix and the host call.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** A node of the command tree; a plain one with an empty name is the dispatcher's root. */
public class CommandNode<S> {
    private final String name;
    private final Predicate<S> requirement;
    private Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.requirement = requirement;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public CommandNode<S> getChild(String childName) {
        return children.get(childName);
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    /** Adds the node; one with the same name is merged in (its command and children win). */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.name);
        if (existing == null) {
            children.put(node.name, node);
            return;
        }
        if (node.command != null) {
            existing.command = node.command;
        }
        for (CommandNode<S> grandchild : node.getChildren()) {
            existing.addChild(grandchild);
        }
    }
}
