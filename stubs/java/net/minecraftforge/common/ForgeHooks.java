// Stand-in for Forge's hooks; nothing listens for events here
package net.minecraftforge.common;

import net.minecraft.entity.LivingEntity;

public class ForgeHooks {
    public static void onLivingJump(LivingEntity entity) {}
}
