// Stand-in for Minecraft's RecipeManager: one entry for every recipe file found under data/<namespace>/recipe/
// on the class path (directories and jars).
package net.minecraft;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class class_1863 {
    private static final Pattern RECIPE = Pattern.compile("data/([a-z0-9_.-]+)/recipe/([a-z0-9_./-]+)\\.json");
    private final List<class_8786<?>> recipes = new ArrayList<>();

    public class_1863() {
        try {
            for (URL root : Collections.list(getClass().getClassLoader().getResources("data"))) {
                List<String> names = new ArrayList<>();
                if (root.getProtocol().equals("jar")) {
                    ((JarURLConnection) root.openConnection()).getJarFile().stream().forEach(e -> names.add(e.getName()));
                } else {
                    Path dir = Path.of(root.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(dir.resolve("data"))) {
                        files.forEach(f -> names.add(dir.relativize(f).toString().replace('\\', '/')));
                    }
                }
                for (String name : names) {
                    Matcher m = RECIPE.matcher(name);
                    // An entry holds only the id taken from the file path, and the JSON is never
                    // read, unlike Minecraft, which parses each recipe.
                    if (m.matches()) recipes.add(new class_8786<>(class_2960.method_60655(m.group(1), m.group(2))));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list recipes", e);
        }
    }

    public Collection<class_8786<?>> method_8126() { return recipes; }
}
