// Stand-in for Brigadier's CommandSyntaxException: only what Vybix and the host call.
package com.mojang.brigadier.exceptions;

/** A command line that cannot be parsed or run; getMessage() is the text shown to the player. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message, null, false, false);
    }
}
