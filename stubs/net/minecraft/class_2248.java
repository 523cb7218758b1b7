// Stand-in for Minecraft's Block: settings and one default state, only what Vybix and the host call.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_2251 settings) { super(settings); }

    public class_2680 method_9564() { return defaultState; }

    public float method_36555() { return settings.hardness; }

    public float method_9520() { return settings.resistance; }

    public class_2251 settings() { return settings; }
}
