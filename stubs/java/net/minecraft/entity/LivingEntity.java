// Stand-in for Minecraft's living entity: what a horse moves with
package net.minecraft.entity;

import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    public float field_70177_z, field_70126_B, field_70125_A, field_70702_br, field_191988_bg, field_70761_aq, field_70759_as, field_70747_aH;
    public boolean field_70122_E = true, field_70160_al;
    public Vector3d travelVector;
    private Vector3d motion = Vector3d.field_186680_a;
    private float speed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {}

    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }
    public void func_213293_j(double x, double y, double z) { motion = new Vector3d(x, y, z); }
    public void func_70101_b(float yaw, float pitch) { field_70177_z = yaw; field_70125_A = pitch; }
    public float func_226269_ah_() { return 1; }
    public boolean func_184186_bw() { return true; }
    public double func_233637_b_(Object attribute) { return 0.3; }
    public boolean func_70644_a(Object effect) { return false; }
    public EffectInstance func_70660_b(Object effect) { return null; }
    public float func_70689_ay() { return speed; }
    public void func_70659_e(float speed) { this.speed = speed; }
    public void func_213352_e(Vector3d travelVector) { this.travelVector = travelVector; }
    public void func_233629_a_(LivingEntity entity, boolean flying) {}
}
