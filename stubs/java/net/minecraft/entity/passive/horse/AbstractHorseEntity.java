// Stand-in for Minecraft's horse: the members that ControlsMixin shadows and injects into
package net.minecraft.entity.passive.horse;

import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class AbstractHorseEntity extends LivingEntity {
    public float field_110277_bt;
    private boolean field_110294_bI, jumping, rearing;
    public Entity rider;
    private final Random random = new Random(0);

    public AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World worldIn) { super(type, worldIn); }

    public Entity func_184179_bs() { return rider; }
    public boolean func_110209_cd() { return jumping; }
    public void func_110255_k(boolean jumping) { this.jumping = jumping; }
    public boolean func_110246_bZ() { return rearing; }
    public double func_110215_cj() { return 0.7; }
    public boolean func_82171_bF() { return func_184179_bs() instanceof LivingEntity; }
    public boolean func_110257_ck() { return true; }
    public void func_110220_cK() { rearing = true; }

    public void func_213352_e(Vector3d travelVector) {
        if (func_82171_bF() && func_110257_ck()) {
            LivingEntity rider = (LivingEntity) func_184179_bs();
            func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
            super.func_213352_e(new Vector3d(rider.field_70702_br * 0.5F, travelVector.field_72448_b, rider.field_191988_bg));
        }
    }

    public SoundEvent func_184639_G() {
        rearing = false;
        if (random.nextInt(10) == 0) {
            func_110220_cK();
        }
        return null;
    }
}
