// Stand-in for Minecraft's AbstractBlock: the block settings builder, only what Vybix and the host call.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public static class class_2251 {
        public float hardness;
        public float resistance;
        public boolean requiresTool;
        public boolean opaque = true;
        public boolean breakParticles = true;
        public ToIntFunction<class_2680> luminance = state -> 0;
        public class_3620 mapColor;
        public class_2498 sounds;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }

        public class_2251 method_29292() { requiresTool = true; return this; }

        /**
         * Keeps the resistance as given, even a negative one, unlike the game, which raises a
         * negative blast resistance to zero.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        /** One value for both hardness and blast resistance. */
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }

        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }

        public class_2251 method_22488() { opaque = false; return this; }

        public class_2251 method_45477() { breakParticles = false; return this; }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
    }
}
