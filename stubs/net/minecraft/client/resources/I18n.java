// Minecraft stand-in.
package net.minecraft.client.resources;
public class I18n {
	// No language is loaded: a key reads as itself.
	public static String func_135052_a(String key, Object... args) { return String.format(key, args); }
}
