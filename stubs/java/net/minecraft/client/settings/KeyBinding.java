// Stand-in for Minecraft's key binding
package net.minecraft.client.settings;

public class KeyBinding {
    public int pressTime;

    public KeyBinding(String description, int keyCode, String category) {}

    public boolean func_151468_f() { if (pressTime == 0) return false; pressTime--; return true; }
}
