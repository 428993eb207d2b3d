// Stand-in for Minecraft's attributes
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Object field_233821_d_ = new Object();
}
