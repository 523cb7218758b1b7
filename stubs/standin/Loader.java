// Loader stand-in (host): reads fabric.mod.json from the class path and calls the mod's entrypoints.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
    private static boolean mainDone;
    private static boolean clientDone;
    private static RuntimeException failure;

    private Loader() {}

    /**
     * Boots the mod: the `main` entrypoints once per JVM, and for side "client" the `client` ones
     * too (also once; a later boot("client") after boot("server") adds them). An entrypoint that
     * threw makes every later call throw as well.
     */
    public static synchronized void boot(String side) {
        if (failure != null) throw new IllegalStateException("the mod failed to boot earlier", failure);
        try {
            JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
            // The "server" entrypoints, which Fabric Loader runs on a dedicated server, are never
            // read here, for either side.
            if (!mainDone) {
                mainDone = true;
                for (Object o : create(entrypoints, "main")) ((ModInitializer) o).onInitialize();
            }
            if ("client".equals(side) && !clientDone) {
                clientDone = true;
                if (!"client".equals(MixinAgent.side())) {
                    System.err.println("[vybix loader] client boot, but the agent applied the server mixins");
                }
                for (Object o : create(entrypoints, "client")) ((ClientModInitializer) o).onInitializeClient();
            }
        } catch (RuntimeException | Error e) {
            failure = e instanceof RuntimeException r ? r : new IllegalStateException(e);
            throw e;
        }
    }

    /** The mixin configs fabric.mod.json lists for this side. */
    static List<String> mixinConfigs(String side) {
        List<String> configs = new ArrayList<>();
        JsonElement mixins = modJson().get("mixins");
        if (mixins == null) return configs;
        for (JsonElement e : mixins.getAsJsonArray()) {
            if (e.isJsonPrimitive()) {
                configs.add(e.getAsString());
            } else {
                JsonObject o = e.getAsJsonObject();
                String env = o.has("environment") ? o.get("environment").getAsString() : "*";
                if (env.equals("*") || env.equals(side)) configs.add(o.get("config").getAsString());
            }
        }
        return configs;
    }

    static JsonObject modJson() {
        // Only the first fabric.mod.json on the class path is read, so one mod boots, where Fabric
        // Loader boots every mod it finds.
        try (InputStream in = Loader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
    }

    private static List<Object> create(JsonObject entrypoints, String key) {
        List<Object> out = new ArrayList<>();
        if (entrypoints == null || !entrypoints.has(key)) return out;
        for (JsonElement e : entrypoints.getAsJsonArray(key)) {
            // The name is always taken as a class: an "adapter" field and Fabric's Class::member
            // references are not handled.
            String name = e.isJsonPrimitive() ? e.getAsString() : e.getAsJsonObject().get("value").getAsString();
            try {
                out.add(Class.forName(name, true, Loader.class.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("cannot create entrypoint " + name, ex);
            }
        }
        return out;
    }
}
