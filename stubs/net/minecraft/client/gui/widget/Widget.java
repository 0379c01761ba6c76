// Minecraft stand-in.
package net.minecraft.client.gui.widget;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
public abstract class Widget {
	public int field_230690_l_, field_230691_m_, field_230688_j_;
	public boolean field_230694_p_ = true;
	protected boolean field_230686_c_;
	private ITextComponent message;
	public Widget(int x, int y, int width, int height, ITextComponent message) {
		field_230690_l_ = x; field_230691_m_ = y; field_230688_j_ = width; this.message = message;
	}
	public ITextComponent func_230458_i_() { return message; }
	public void func_238482_a_(ITextComponent message) { this.message = message; }
	public boolean func_230999_j_() { return field_230686_c_; }
	public boolean func_231049_c__(boolean forward) { return field_230694_p_ && (field_230686_c_ = !field_230686_c_); }
	public void func_230982_a_(double mouseX, double mouseY) {}
	/**
	 * Printed as x,y and text to standard output, not drawn as in the game.
	 */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) { Minecraft.func_71410_x().field_71466_p.func_238421_b_(matrixStack, message.getString(), field_230690_l_, field_230691_m_, 0xFFFFFF); }
}
