// Stand-in for Minecraft's BossBar: colour, style and fill, only what Vybix and the host call.
package net.minecraft;

public abstract class class_1259 {
    public enum class_1260 { field_5783, field_5784 }
    public enum class_1261 { field_5791, field_5795 }

    private float percent = 1.0f;

    public void method_5408(float percent) { this.percent = percent; }

    public float method_5412() { return percent; }
}
