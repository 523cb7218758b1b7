// Stand-in for Minecraft's BossBar: title, colour, style and fill, only what Vybix and the host call.
package net.minecraft;

public abstract class class_1259 {
    public enum class_1260 { field_5783, field_5784 }
    public enum class_1261 { field_5791, field_5795 }

    private final class_2561 title;
    private float percent = 1.0f;

    protected class_1259(class_2561 title) { this.title = title; }

    public void method_5408(float percent) { this.percent = percent; }

    public float method_5412() { return percent; }

    public class_2561 method_5414() { return title; }
}
