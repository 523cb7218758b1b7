/*
 * Runs the server entry point with three typed command lines on a replaced System.in and captures
 * everything printed to a replaced System.out. The first line prints the event status, the second
 * sets the dragon drop multiplier to 5 and broadcasts it to players, and the third passes 0, which
 * the integer argument rejects. The original streams are restored and the events are reset in
 * finally, whether or not the run succeeds.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.valredor.vybix.command.VybixCommands;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Main;
import standin.MixinAgent;

class StartsTest {

    @Test
    void serverStartRunsTypedCommands() throws Exception {
        // The player is created before Main runs, so the broadcast from the second command reaches
        // them.
        class_3222 player = Game.freshPlayer();
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        int dragon;
        String heard;
        try {
            System.setIn(new ByteArrayInputStream(
                    "vybix event status\ndragon event 5\ndragon event 0\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
            Main.main(new String[0]);
            // The multiplier and the player's last message are both read inside try, before
            // finally runs the reset command.
            dragon = VybixCommands.dragonDropMultiplier;
            heard = Game.lastMessage(player);
        } finally {
            System.setIn(in);
            System.setOut(out);
            // The multiplier is static, so the reset keeps the value 5 from leaking into later
            // tests.
            Game.run("vybix event reset");
        }
        String text = log.toString(StandardCharsets.UTF_8);
        assertTrue(text.contains("=== Vybix Events Status ===\n§5Dragon §7(dark_scale): §f x1"), text);
        assertTrue(text.contains("§5[Dragon Event] §fLes drops d'écaille du dragon sont maintenant en §bx5§f !"), text);
        // The third line fails while parsing the integer argument, and CommandDispatcher.execute
        // rethrows the first such parse error when no child accepts the word.
        assertTrue(text.contains("Integer must not be less than 1, found 0"), text);
        assertTrue(heard.contains("§bx5"), heard);
        assertEquals(5, dragon);
        // No mixin may have failed while the server started.
        assertEquals(List.of(), MixinAgent.FAILURES);
    }
}
