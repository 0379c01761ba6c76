// Minecraft stand-in.
package net.minecraft.util;
public enum Direction {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);
	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int x, y, z, horizontalIndex;
	Direction(int x, int y, int z, int horizontalIndex) { this.x = x; this.y = y; this.z = z; this.horizontalIndex = horizontalIndex; }
	public int func_82601_c() { return x; }
	public int func_96559_d() { return y; }
	public int func_82599_e() { return z; }
	public int func_176736_b() { return horizontalIndex; }
	public Direction func_176734_d() { return values()[ordinal() ^ 1]; }
	/**
	 * UP and DOWN give SOUTH here; Minecraft throws.
	 */
	public Direction func_176746_e() { return func_176731_b(horizontalIndex + 1); }
	/**
	 * -1 gives EAST here, but WEST in Minecraft.
	 */
	public static Direction func_176731_b(int horizontalIndex) { return HORIZONTALS[horizontalIndex & 3]; }
}
