// Minecraft stand-in.
package net.minecraft.nbt;
import java.io.*;
import java.util.HashMap;
public class CompoundNBT implements Serializable {
	private final HashMap<String, Object> tags = new HashMap<>();
	/**
	 * This needs the exact boxed type; the game's numeric getters read any number tag.
	 */
	private <T> T get(String key, Class<T> type, T orElse) { return type.isInstance(tags.get(key)) ? type.cast(tags.get(key)) : orElse; }
	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public int func_74762_e(String key) { return get(key, Integer.class, 0); }
	public void func_74778_a(String key, String value) { tags.put(key, value); }
	public String func_74779_i(String key) { return get(key, String.class, ""); }
	public void func_74776_a(String key, float value) { tags.put(key, value); }
	public float func_74760_g(String key) { return get(key, Float.class, 0F); }
	public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public String toString() { return new java.util.TreeMap<>(tags).toString(); }
	public boolean func_74767_n(String key) { return get(key, Byte.class, (byte) 0) != 0; }
}
