/*
 * Replaces ridden horse movement with a momentum model while HorseCombatControls reports combat
 * mode, and blocks one random action during that mode. travelInject runs inside travel at the
 * first controlling-passenger lookup. It adds rider forward input into previousZMotion over ticks
 * and turns strafing into a turn that shrinks as speed grows. It keeps the vanilla-style jump,
 * then passes a fixed forward input to the superclass travel and cancels the rest of the original
 * method. cancelRandomRearing cancels the ambient-sound method just before its rearing call when a
 * player rides in combat mode.
 */
package github.pitbox46.horsecombatcontrols.mixins;

import github.pitbox46.horsecombatcontrols.HorseCombatControls;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractHorseEntity.class)
public abstract class ControlsMixin extends LivingEntity {
    @Shadow protected float field_110277_bt;
    @Shadow private boolean field_110294_bI;

    protected ControlsMixin(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Shadow @Nullable public abstract Entity func_184179_bs();

    @Shadow public abstract boolean func_110209_cd();

    @Shadow public abstract boolean func_110246_bZ();

    @Shadow public abstract double func_110215_cj();

    @Shadow public abstract void func_110255_k(boolean jumping);

    @Shadow public abstract boolean func_82171_bF();

    @Shadow public abstract boolean func_110257_ck();

    /**
     * Signed speed kept between ticks: positive is forward, negative backward. It only grows while
     * it stays inside the limits checked below.
     */
    private double previousZMotion = 0.0D;

    //Replaces the ridden horse movement while in combat mode
    @Inject(
            method = "travel(Lnet/minecraft/util/math/vector/Vector3d;)V",
            at = @At(value = "INVOKE", target = "net/minecraft/entity/passive/horse/AbstractHorseEntity.getControllingPassenger()Lnet/minecraft/entity/Entity;", ordinal = 0),
            cancellable = true
    )
    private void travelInject(Vector3d travelVector, CallbackInfo ci) {
        if(HorseCombatControls.inCombatMode()) {
            //Some vanilla stuff
            LivingEntity rider = (LivingEntity) this.func_184179_bs();
            // Halved, though only its sign is used below, to choose the turn direction.
            float strafingMovement = rider.field_70702_br * 0.5F;

            //Speed handling
            float forwardMovement = rider.field_191988_bg;
            // The limit is the attribute value forward and a quarter of it backward. With a limit
            // of 0.3 and full forward input, 0.295 + 0.01 = 0.305 fails the check, so speed stays
            // at 0.295. The reverse floor is -0.075.
            if ((forwardMovement >= 0 && previousZMotion + forwardMovement * 0.01F < func_233637_b_(Attributes.field_233821_d_)) ||
                    (forwardMovement <= 0 && previousZMotion + forwardMovement * 0.01F > -func_233637_b_(Attributes.field_233821_d_) * 0.25)) {
                previousZMotion += forwardMovement * 0.01F;
            }
            // Only the direction reaches travel; a speed of exactly zero counts as backward.
            forwardMovement = previousZMotion > 0 ? 1 : -1;
            float movementSpeed = (float) Math.abs(previousZMotion);

            //Angle handling
            if (movementSpeed < 0.05) { //Let low speeds decay towards a stop
                previousZMotion *= 0.95;
            }
            // Turn angle is atan(0.01 / speed) in degrees. Speed 0.1 gives about 5.7 degrees,
            // while speed 0.05 gives about 11.3, capped to 10. Zero speed gives atan of infinity,
            // 90 degrees, also capped.
            double angleDegrees = Math.atan(0.01D / movementSpeed) * 180.0D / Math.PI;
            double rotationChange = angleDegrees < 10.0 ? angleDegrees : 10.0;
            if (strafingMovement > 0) {
                field_70177_z -= rotationChange;
            } else if (strafingMovement < 0) {
                field_70177_z += rotationChange;
            }
            // Copies the new rotation into the related fields so they all agree before
            // func_70101_b applies it.
            field_70126_B = field_70177_z;
            field_70761_aq = field_70177_z;
            field_70759_as = field_70761_aq;
            field_70125_A = rider.field_70125_A * 0.5F;
            this.func_70101_b(field_70177_z, field_70125_A);

            //Vanilla jump handling
            if (this.field_70122_E && this.field_110277_bt == 0.0F && this.func_110209_cd() && !this.field_110294_bI) {
                // The horse stands still this tick, but previousZMotion is kept for the next one.
                forwardMovement = 0.0F;
            }
            if (this.field_110277_bt > 0.0F && !this.func_110246_bZ() && this.field_70122_E) {
                // Example: with jump-boost amplifier 1, (1 + 1) × 0.1 = 0.2 is added to this base.
                double baseJumpVelocity = this.func_110215_cj() * this.field_110277_bt * this.func_226269_ah_();
                double jumpVelocity;
                if (this.func_70644_a(Effects.field_76430_j)) {
                    jumpVelocity = baseJumpVelocity + (this.func_70660_b(Effects.field_76430_j).func_76458_c() + 1) * 0.1F;
                } else {
                    jumpVelocity = baseJumpVelocity;
                }

                Vector3d motion = this.func_213322_ci();
                this.func_213293_j(motion.field_72450_a, jumpVelocity, motion.field_72449_c);
                this.func_110255_k(true);
                this.field_70160_al = true;
                net.minecraftforge.common.ForgeHooks.onLivingJump(this);
                // Forward push only while moving forward. 0.017453292 turns degrees into radians,
                // and the push scales with the jump charge.
                if (previousZMotion > 0) {
                    float yawSin = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
                    float yawCos = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
                    this.func_213317_d(this.func_213322_ci().func_72441_c(
                            -0.4F * yawSin * this.field_110277_bt,
                            0.0D,
                            0.4F * yawCos * this.field_110277_bt));
                }
                // Clearing the charge makes the jump fire only once.
                this.field_110277_bt = 0.0F;
            }
            this.field_70747_aH = this.func_70689_ay() * 0.1F;

            //Final movement handling
            if (this.func_184186_bw()) {
                this.func_70659_e(movementSpeed);
                super.func_213352_e(new Vector3d(0.0D, travelVector.field_72448_b, forwardMovement));
            } else if (rider instanceof PlayerEntity) {
                this.func_213317_d(Vector3d.field_186680_a);
            }
            if (field_70122_E) {
                field_110277_bt = 0;
                this.func_110255_k(false);
            }
            func_233629_a_(this, false);

            // Cancelling skips the rest of the vanilla travel code for this tick.
            ci.cancel();
        }
    }

    //Stops random rearing while a player rides in combat mode
    @Inject(
            method = "getAmbientSound()Lnet/minecraft/util/SoundEvent;",
            at = @At(value = "INVOKE", target = "net/minecraft/entity/passive/horse/AbstractHorseEntity.makeHorseRear()V", ordinal = 0),
            cancellable = true
    )
    private void cancelRandomRearing(CallbackInfoReturnable<SoundEvent> cir) {
        if(this.func_184179_bs() instanceof PlayerEntity && HorseCombatControls.inCombatMode()) {
            cir.cancel();
        }
    }
}
