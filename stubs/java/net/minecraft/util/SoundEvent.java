// Stand-in for Minecraft's sound event
package net.minecraft.util;

public class SoundEvent {}
