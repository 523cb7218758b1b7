// Stand-in for Minecraft's ChunkPos: chunk coordinates of a block position.
package net.minecraft;

public record class_1923(int field_9181, int field_9180) {

    public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }

    public long method_8324() { return (long) field_9181 & 0xFFFFFFFFL | ((long) field_9180 & 0xFFFFFFFFL) << 32; }
}
