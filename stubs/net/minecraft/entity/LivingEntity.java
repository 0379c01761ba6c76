// Minecraft stand-in.
package net.minecraft.entity;
import net.minecraft.world.World;
public abstract class LivingEntity {
	public World field_70170_p;
	private boolean sneaking;
	protected LivingEntity(World world) { field_70170_p = world; }
	public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }
	public boolean func_225608_bj_() { return sneaking; }
}
