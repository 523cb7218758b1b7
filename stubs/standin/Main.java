// Game main stand-in (host): boots the mod through the loader, then runs a dedicated server with a console
// reading command lines from standard input, or (side "client") builds the client's entity renderers.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.MinecraftServer;

public final class Main {
    private static final String END = "\u0000end";
    private static MinecraftServer server;

    private Main() {}

    /** The one server of this JVM, on the mod booted for the server side; its log goes to standard output. */
    public static synchronized MinecraftServer server() {
        if (server == null) {
            Loader.boot("server");
            server = new MinecraftServer(line -> System.out.println(line));
        }
        return server;
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length > 0 && args[0].equals("client")) {
            Loader.boot("client");
            ClientStart.run();
            return;
        }
        MinecraftServer server = server();
        System.out.println("Done! Type a command (e.g. vybix event status); end of input stops the server.");
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (IOException e) {
                System.err.println("console: " + e.getMessage());
            }
            lines.add(END);
        }, "console");
        console.setDaemon(true);
        console.start();
        // The server thread: queued commands run between ticks, 20 ticks a second.
        while (true) {
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (END.equals(line)) break;
            if (line != null && !line.isBlank()) {
                System.out.println("> " + line);
                server.execute(server.method_3739(), line.trim());
            }
            server.tick();
        }
        System.out.println("Stopping server");
    }
}
