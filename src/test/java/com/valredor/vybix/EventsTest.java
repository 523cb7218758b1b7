/*
 * Runs the boss drop and experience event commands on the shared test server. It checks each
 * command's return value, the four static multipliers on VybixCommands, the broadcast feedback,
 * and the drops and experience those multipliers change. The multipliers are static and outlive a
 * test, so the reset after each test keeps one test's event out of the next.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.valredor.vybix.command.VybixCommands;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EventsTest {

    @AfterEach
    void reset() {
        // This command sets all four multipliers back to 1, as the last step of the first test
        // shows.
        Game.run("vybix event reset");
    }

    @Test
    void eventCommandsSetBroadcastAndReset() {
        class_3222 steve = Game.freshPlayer();
        class_3222 alex = Game.server().join("Alex");
        List<String> feedback = new ArrayList<>();
        class_2168 op = new class_2168(Game.server(), 2, text -> feedback.add(text.getString()));
        // The arrays run in step: after[i] lists the dragon, warden, wither and xp multipliers
        // after lines[i], and results[i] is the return value, which is the new value or 1 on a
        // reset; e.g. "dragon event reset" returns 1 and leaves "1 7 9 3".
        String[] lines = {"dragon event 5", "warden event 7", "wither event 9", "vybix event xp 3",
                "dragon event reset", "warden event reset", "wither event reset", "vybix event reset"};
        String[] after = {"5 1 1 1", "5 7 1 1", "5 7 9 1", "5 7 9 3", "1 7 9 3", "1 1 9 3", "1 1 1 3", "1 1 1 1"};
        int[] results = {5, 7, 9, 3, 1, 1, 1, 1};
        for (int i = 0; i < lines.length; i++) {
            assertEquals(results[i], Game.server().execute(op, lines[i]), lines[i]);
            assertEquals(after[i], multipliers(), lines[i]);
            String said = feedback.get(feedback.size() - 1);
            // Setting lines announce "x<value>§f !", a single boss reset announces "x1§f.", and
            // only the global reset says "réinitialisés".
            assertTrue(said.contains(i < 4 ? "x" + results[i] + "§f !" : i < 7 ? "x1§f." : "réinitialisés"), said);
            // The same text is each player's last chat line, so every change is broadcast word for
            // word.
            assertEquals(said, Game.lastMessage(steve));
            assertEquals(said, Game.lastMessage(alex));
        }
        Game.run("warden event 4");
        // Status returns 1 and lists warden_heart at x4, but the unchanged message count for steve
        // shows it is not broadcast.
        int heard = steve.messages.size();
        assertEquals(1, Game.server().execute(op, "vybix event status"));
        assertTrue(feedback.get(feedback.size() - 1).contains("(warden_heart): §f x4\n"), feedback.toString());
        assertEquals(heard, steve.messages.size());
    }

    @Test
    void badValuesAndLowLevelsAreRefused() {
        Game.freshPlayer();
        // Levels 0 and 1 are both refused with result 0, while the level-2 source of the first
        // test succeeds.
        for (int level = 0; level < 2; level++) {
            class_2168 source = new class_2168(Game.server(), level, text -> {});
            for (String line : List.of("dragon event 5", "warden event 5", "wither event 5", "vybix event xp 5"))
                assertEquals(0, Game.server().execute(source, line), line);
        }
        // Dragon 0, warden 101, wither -1 and xp 0 are each refused; wither 100 is accepted and
        // returns 100.
        for (String line : List.of("dragon event 0", "warden event 101", "wither event -1", "vybix event xp 0"))
            assertEquals(0, Game.run(line), line);
        assertEquals("1 1 1 1", multipliers());
        assertEquals(100, Game.run("wither event 100"));
    }

    @Test
    void xpEventMultipliesGainedExperience() {
        class_3222 player = Game.freshPlayer();
        player.method_7255(10);
        assertEquals(10, player.field_7495);
        Game.run("vybix event xp 3");
        player.method_7255(10);
        // The first 10 counts as is and the second is tripled: 10 + 30 = 40.
        assertEquals(40, player.field_7495);
    }

    @Test
    void dragonKilledByAPlayerGivesDarkScales() {
        class_3222 player = Game.freshPlayer();
        class_1792 scale = Game.item("dark_scale");
        new class_1665(Game.world(), player).hit(Game.spawn(class_1299.field_6116, 0, 0, 9), 1000);
        assertEquals(1, player.method_31548().method_18861(scale));
        assertEquals("§5Tu as obtenu une écaille du dragon !", Game.lastMessage(player));

        // A kill with no attacker in the damage source gives no scale, so the count stays at 1.
        Game.spawn(class_1299.field_6116, 0, 0, 9).method_5643(new class_1282(null, null), 1000);
        assertEquals(1, player.method_31548().method_18861(scale));

        Game.run("dragon event 3");
        // With every main slot filled, the three scales of the x3 event are dropped as three
        // one-item stacks instead of entering the inventory.
        player.method_31548().field_7547.replaceAll(s -> new class_1799(Game.item("warden_sword")));
        Game.spawn(class_1299.field_6116, 0, 0, 9).method_5643(new class_1282(player, player), 1000);
        assertEquals(List.of("1 vybix:dark_scale", "1 vybix:dark_scale", "1 vybix:dark_scale"), drops());
        assertEquals("§5Tu as obtenu §f3 §5écaille(s) du dragon ! §7(event x3)", Game.lastMessage(player));
    }

    @Test
    void wardenDeathDropsHeartsWhereItDied() {
        Game.freshPlayer();
        Game.run("warden event 4");
        Game.spawn(class_1299.field_38095, 3, 64, 7).method_5643(new class_1282(null, null), 1000);
        assertEquals(List.of("4 vybix:warden_heart"), drops());
        // The four hearts come as one stack at the warden's death position.
        class_1542 item = Game.world().method_18198(class_1299.field_6052, e -> true).get(0);
        assertEquals("3.0 64.0 7.0", item.method_23317() + " " + item.method_23318() + " " + item.method_23321());
    }

    @Test
    void witherDeathDropsTwoStarRiftsPerMultiplier() {
        Game.freshPlayer();
        Game.run("wither event 3");
        Game.spawn(class_1299.field_6119, 0, 0, 0).method_5643(new class_1282(null, null), 1000);
        assertEquals(List.of("6 vybix:star_rift"), drops());
    }

    private static String multipliers() {
        return VybixCommands.dragonDropMultiplier + " " + VybixCommands.wardenDropMultiplier + " "
                + VybixCommands.witherDropMultiplier + " " + (int) VybixCommands.xpMultiplier;
    }

    private static List<String> drops() {
        // Lists each item entity as "count id"; freshPlayer removed earlier entities, so only this
        // test's drops appear.
        return Game.world().method_18198(class_1299.field_6052, e -> true).stream()
                .map(e -> e.method_6983().toString()).toList();
    }
}
