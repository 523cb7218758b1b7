// Stand-in for Minecraft's BiomeKeys: only the End biomes Vybix names.
package net.minecraft;

/**
 * Only five End biome keys, unlike Minecraft's BiomeKeys, which has a key for every vanilla biome.
 */
public final class class_1972 {
    public static final class_5321<class_1959> field_9447 = key("end_midlands");
    public static final class_5321<class_1959> field_9442 = key("end_highlands");
    public static final class_5321<class_1959> field_9465 = key("end_barrens");
    public static final class_5321<class_1959> field_9457 = key("small_end_islands");
    public static final class_5321<class_1959> THE_END = key("the_end");

    private static class_5321<class_1959> key(String name) {
        return class_5321.method_29179(class_7924.BIOME, class_2960.method_60655("minecraft", name));
    }

    private class_1972() {}
}
