// Stand-in for Minecraft's RegistryKeys: only the keys Vybix names.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "worldgen/placed_feature"));
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "loot_table"));
    public static final class_5321<class_2378<class_1959>> BIOME = class_5321.ofRegistry(class_2960.method_60655("minecraft", "worldgen/biome"));
    public static final class_5321<class_2378<class_1937>> WORLD = class_5321.ofRegistry(class_2960.method_60655("minecraft", "dimension"));
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry(class_2960.method_60655("minecraft", "item_group"));

    private class_7924() {}
}
