package github.pitbox46.horsecombatcontrols;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

@Mod("horsecombatcontrols")
public class HorseCombatControls {
    public static final KeyBinding COMBAT_KEY = new KeyBinding("key.horsecombatcontrols.combat", 82, "key.categories.movement");
    private static boolean combatMode = false;

    public HorseCombatControls() {
        ClientRegistry.registerKeyBinding(COMBAT_KEY);
    }

    //Each press of the combat key switches combat mode on or off
    public static boolean inCombatMode() {
        while(COMBAT_KEY.func_151468_f()) {
            combatMode = !combatMode;
        }
        return combatMode;
    }
}
