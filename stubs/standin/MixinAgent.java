// Loader stand-in (host): the Java agent that applies the mixin configs fabric.mod.json lists, with the real Mixin.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Started with -javaagent:target/vybix-1.0.0-agent.jar (side: -Dvybix.side=server|client, or
 * -javaagent:...=client). Every class that loads afterwards, outside the JDK and the libraries,
 * goes through Mixin's transformer.
 */
public final class MixinAgent {
    /** One line per class whose mixins failed to apply (the class then loads unchanged). */
    public static final List<String> FAILURES = Collections.synchronizedList(new ArrayList<>());

    private static final String[] SKIPPED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "com/google/",
        "org/slf4j/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/", "standin/"
    };

    private static String side = "server";

    private MixinAgent() {}

    /** The side the mixins were selected for: "server" or "client". */
    public static String side() {
        return side;
    }

    public static void premain(String args, Instrumentation instrumentation) {
        String fallback = args == null || args.isBlank() ? "server" : args.trim();
        side = "client".equalsIgnoreCase(System.getProperty("vybix.side", fallback)) ? "client" : "server";

        MixinBootstrap.init();
        // Must be set before the first class goes through the transformer: it selects the "client" list.
        MixinEnvironment.getDefaultEnvironment()
            .setSide(side.equals("client") ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        for (String config : Loader.mixinConfigs(side)) Mixins.addConfiguration(config);
        IMixinTransformer mixin = AgentMixinService.startDefaultPhase();

        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                                    byte[] bytes) {
                if (loader == null || name == null || redefined != null || skipped(name)) return null;
                String dotted = name.replace('/', '.');
                try {
                    byte[] out = mixin.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    Throwable root = t;
                    while (root.getCause() != null) root = root.getCause();
                    FAILURES.add(dotted + ": " + root);
                    System.err.println("[vybix agent] mixins failed on " + dotted + ", loaded unchanged: " + root);
                    return null;
                }
            }
        });
    }

    private static boolean skipped(String name) {
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return true;
        return false;
    }
}
