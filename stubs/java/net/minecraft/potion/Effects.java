// Stand-in for Minecraft's potion effects
package net.minecraft.potion;

public class Effects {
    public static final Object field_76430_j = new Object();
}
