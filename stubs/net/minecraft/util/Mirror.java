// Minecraft stand-in.
package net.minecraft.util;
public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;
	public Rotation func_185800_a(Direction facing) {
		boolean turns = this == LEFT_RIGHT ? facing.func_82599_e() != 0 : this == FRONT_BACK && facing.func_82601_c() != 0;
		return turns ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
