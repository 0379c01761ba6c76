// Minecraft stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public static Minecraft func_71410_x() { return INSTANCE; }
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null) field_71462_r.func_231164_f_();
		field_71462_r = screen;
		// Always 427 by 240 here; the game passes the scaled window size.
		if (screen != null) screen.func_231158_b_(this, 427, 240);
	}
}
