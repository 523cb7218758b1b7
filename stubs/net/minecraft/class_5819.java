// Stand-in for Minecraft's Random: java.util.Random behind the names Vybix calls.
package net.minecraft;

import java.util.Random;

/**
 * A class here, while the game's Random is an interface.
 */
public class class_5819 {
    private final Random random;

    public class_5819() { this(new Random()); }

    public class_5819(Random random) { this.random = random; }

    public float method_43057() { return random.nextFloat(); }

    public double method_43058() { return random.nextDouble(); }

    public boolean method_43056() { return random.nextBoolean(); }

    public long method_43055() { return random.nextLong(); }
}
