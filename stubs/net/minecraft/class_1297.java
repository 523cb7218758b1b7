// Stand-in for Minecraft's Entity: type, world, position, velocity, box, uuid and name, only what Vybix and
// the host call. No physics.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private class_2561 customName;
    private boolean removed;
    protected boolean onGround;
    protected boolean touchingWater;
    protected boolean sneaking;
    /** Age in ticks. */
    public int field_6012;
    /** Hurt cooldown: ticks until full damage is taken again. */
    public int field_6008;
    public boolean field_6007;
    public boolean field_6037;
    public class_5819 field_5974 = new class_5819();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return world; }

    public void setWorld(class_1937 world) { this.world = world; }

    public UUID method_5667() { return uuid; }

    public void method_5826(UUID uuid) { this.uuid = uuid; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_243 method_19538() { return pos; }

    public class_2338 method_24515() { return class_2338.method_49638(pos); }

    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        // Angles are kept as given; Minecraft takes yaw modulo 360 and clamps pitch to -90..90, so
        // yaw 450 stays 450 here but becomes 90 there.
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }

    public float method_36454() { return yaw; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public float method_17682() { return type.height(); }

    public double method_5751() { return type.height() * 0.85; }

    public class_243 method_33571() { return pos.method_1031(0, method_5751(), 0); }

    public class_238 method_5829() {
        double w = type.width() / 2;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.height(), pos.field_1350 + w);
    }

    public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }

    /** The look direction from yaw and pitch (degrees). */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored, so there is no blend from last tick's angles as in Minecraft; yaw
        // 90 and pitch 0 give about (-1, 0, 0).
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public boolean method_24828() { return onGround; }

    public boolean method_5799() { return touchingWater; }

    public boolean method_5715() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    public class_5819 method_59922() { return field_5974; }

    public void method_5665(class_2561 name) { customName = name; }

    public class_2561 method_5797() { return customName; }

    /** The name tag is drawn nowhere here. */
    public void method_5880(boolean visible) {}

    public class_2561 method_5477() {
        if (customName != null) return customName;
        class_2960 id = class_7923.field_41177.method_10221(type);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    public class_2561 method_5476() { return method_5477(); }

    /** Removes the entity: the players of its server world stop tracking it (and it them). */
    public void method_31472() {
        if (!removed && world instanceof class_3218 server) server.track(this, class_1297::method_5742);
        removed = true;
    }

    public boolean method_31481() { return removed; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    /** One server tick of this entity. */
    public void method_5773() {}

    public void method_5837(class_3222 player) {}

    public void method_5742(class_3222 player) {}
}
