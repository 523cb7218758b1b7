// Stand-in for the TotemClaims mod's ClaimManager: claims kept per world and chunk, only what Vybix and the
// host call.
package com.totemclaims.claim;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1923;

public final class ClaimManager {
    private static final ClaimManager INSTANCE = new ClaimManager();
    private final Map<String, Map<class_1923, String>> owners = new HashMap<>();

    public static ClaimManager getInstance() { return INSTANCE; }

    public void claim(String worldId, class_1923 chunk, String owner) {
        owners.computeIfAbsent(worldId, w -> new HashMap<>()).put(chunk, owner);
    }

    public void unclaim(String worldId, class_1923 chunk) {
        owners.getOrDefault(worldId, Map.of()).remove(chunk);
    }

    /** A chunk nobody claimed is open to all; a claimed one only to its owner. */
    public boolean isAllowed(String worldId, class_1923 chunk, String playerName) {
        String owner = owners.getOrDefault(worldId, Map.of()).get(chunk);
        return owner == null || owner.equals(playerName);
    }
}
