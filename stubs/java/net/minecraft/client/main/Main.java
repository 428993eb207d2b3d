// Stand-in for Minecraft's client: starts the mod as Forge does and rides a horse, one tick for each argument
package net.minecraft.client.main;

import github.pitbox46.horsecombatcontrols.HorseCombatControls;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class Main {
    public static void main(String[] args) {
        new HorseCombatControls();
        PlayerEntity player = new PlayerEntity();
        AbstractHorseEntity horse = new AbstractHorseEntity(null, null);
        horse.rider = player;
        for (String keys : args) {
            player.field_191988_bg = keys.contains("w") ? 1 : keys.contains("s") ? -1 : 0;
            player.field_70702_br = keys.contains("a") ? 1 : keys.contains("d") ? -1 : 0;
            horse.field_110277_bt = keys.contains("j") ? 1 : 0;
            if (keys.contains("r")) {
                ClientRegistry.keyBindings.forEach(key -> key.pressTime++);
            }
            horse.func_213352_e(Vector3d.field_186680_a);
            horse.func_184639_G();
            System.out.printf("yaw=%.1f speed=%.3f forward=%.0f jump=%.2f rearing=%b%n", horse.field_70177_z,
                    horse.func_70689_ay(), horse.travelVector.field_72449_c, horse.func_213322_ci().field_72448_b, horse.func_110246_bZ());
        }
    }
}
