// Stand-in for Minecraft's BlockPos: integer coordinates, only what Vybix and the host call.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public record class_2338(int method_10263, int method_10264, int method_10260) {

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class_2338 method_49638(class_243 pos) { return method_49637(pos.field_1352, pos.field_1351, pos.field_1350); }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
    }

    public class_2338 method_10084() { return method_10086(1); }

    public class_2338 method_10086(int n) { return method_10069(0, n, 0); }

    /** Every position in the box between the two corners, both included. */
    public static Stream<class_2338> method_20437(class_2338 a, class_2338 b) {
        // Builds every position up front as a new immutable record, whereas Minecraft's
        // BlockPos.stream yields one reused mutable position that callers must copy.
        List<class_2338> all = new ArrayList<>();
        for (int x = Math.min(a.method_10263, b.method_10263); x <= Math.max(a.method_10263, b.method_10263); x++)
            for (int y = Math.min(a.method_10264, b.method_10264); y <= Math.max(a.method_10264, b.method_10264); y++)
                for (int z = Math.min(a.method_10260, b.method_10260); z <= Math.max(a.method_10260, b.method_10260); z++)
                    all.add(new class_2338(x, y, z));
        return all.stream();
    }
}
