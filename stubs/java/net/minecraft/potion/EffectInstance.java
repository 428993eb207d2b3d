// Stand-in for Minecraft's active potion effect
package net.minecraft.potion;

public class EffectInstance {
    public int func_76458_c() { return 0; }
}
