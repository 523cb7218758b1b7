/*
 * Registers client-side rendering for the mod's entities: two model layers are bound to their
 * body-layer builders, then three entity types get renderer factories. The layers are registered
 * before the renderers, and only two of the three rendered entities have a layer registered here.
 */
package com.valredor.vybix;

import com.valredor.vybix.entity.VybixEntities;
import com.valredor.vybix.entity.client.AncientWardenRenderer;
import com.valredor.vybix.entity.client.VoidGuardianBossRenderer;
import com.valredor.vybix.entity.client.VoidGuardianModel;
import com.valredor.vybix.entity.client.VoidStalkerModel;
import com.valredor.vybix.entity.client.VoidStalkerRenderer;
import com.valredor.vybix.entity.client.VybixModelLayers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * The client-only environment marker means this class must not be referenced from the common
 * initializer.
 */
@Environment(EnvType.CLIENT)
public class VybixClientMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The builder is passed as a method reference, so Fabric calls it later when it builds
        // layer definitions, not during this call.
        EntityModelLayerRegistry.registerModelLayer(
            VybixModelLayers.VOID_STALKER,
            VoidStalkerModel::createBodyLayer
        );

        EntityModelLayerRegistry.registerModelLayer(
            VybixModelLayers.VOID_GUARDIAN,
            VoidGuardianModel::createBodyLayer
        );

        // Renderers are given as constructor references; the entity type constants are read from
        // VybixEntities here, so that class must be loadable on the client.
        EntityRendererRegistry.register(
            VybixEntities.VOID_STALKER,
            VoidStalkerRenderer::new
        );

        EntityRendererRegistry.register(
            VybixEntities.VOID_GUARDIAN_BOSS,
            VoidGuardianBossRenderer::new
        );

        EntityRendererRegistry.register(
            VybixEntities.ANCIENT_WARDEN,
            AncientWardenRenderer::new
        );
    }
}
