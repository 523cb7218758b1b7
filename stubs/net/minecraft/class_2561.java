// Stand-in for Minecraft's Text: literal or translatable text with appended parts, only what Vybix calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2561 {
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43470(String text) { return new class_2561(text, null); }

    public static class_2561 method_43471(String key) { return new class_2561(null, key); }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    /** The translation key, or null for literal text. */
    public String key() { return key; }

    public class_124 formatting() { return formatting; }

    /** The plain string: literal text, or the key of translatable text, followed by the appended parts. */
    public String getString() {
        StringBuilder out = new StringBuilder(literal != null ? literal : key);
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override public String toString() { return getString(); }
}
