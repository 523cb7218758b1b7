// Stand-in for Brigadier's ArgumentType: only what Vybix and the host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Turns one word of a command line into a value, or says why it cannot. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
