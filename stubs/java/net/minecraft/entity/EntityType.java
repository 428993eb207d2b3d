// Stand-in for Minecraft's entity type
package net.minecraft.entity;

public class EntityType<T> {}
