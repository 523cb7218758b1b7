/*
 * Renders AncientWardenEntity through class_927 with an AncientWardenModel made from the renderer
 * context, and gives every entity one fixed texture.
 */
package com.valredor.vybix.entity.client;

import com.valredor.vybix.entity.AncientWardenEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class AncientWardenRenderer extends class_927<AncientWardenEntity, AncientWardenModel> {

    private static final class_2960 TEXTURE = class_2960.method_60655("vybix", "textures/entity/ancient_warden.png");

    public AncientWardenRenderer(class_5617.class_5618 ctx) {
        super(ctx, new AncientWardenModel(ctx), 1.0F);
    }

    @Override
    public class_2960 method_3931(AncientWardenEntity entity) {
        // The entity argument is ignored, so all ancient wardens share this texture.
        return TEXTURE;
    }
}
