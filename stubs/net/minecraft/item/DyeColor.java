// Minecraft stand-in.
package net.minecraft.item;
public enum DyeColor {
	WHITE(16383998);
	private final int textColor;
	DyeColor(int textColor) { this.textColor = textColor; }
	public int func_218388_g() { return textColor; }
}
