// Minecraft stand-in.
package net.minecraft.client.gui.widget;
import java.util.function.Consumer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;
public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxStringLength = 32;
	private Consumer<String> responder;
	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) { super(x, y, width, height, title); }
	public void func_212954_a(Consumer<String> responder) { this.responder = responder; }
	public void func_146180_a(String text) {
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
		if (responder != null) responder.accept(this.text);
	}
	public String func_146179_b() { return text; }
	/**
	 * A lower limit leaves longer text as it is here; the game cuts the text to the new length.
	 */
	public void func_146203_f(int length) { maxStringLength = length; }
	public void func_146205_d(boolean canLoseFocus) {}
	public void func_146193_g(int color) {}
	public void func_146204_h(int color) {}
	public void func_146185_a(boolean enableBackgroundDrawing) {}
}
