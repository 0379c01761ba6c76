// Minecraft stand-in.
package net.minecraft.client.gui.screen;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
public abstract class Screen {
	protected Minecraft field_230706_i_;
	public final List<Widget> field_230710_m_ = new ArrayList<>();
	public int field_230708_k_, field_230709_l_;
	protected FontRenderer field_230712_o_;
	/**
	 * The title is dropped here, unlike the game's screen, which keeps it for getTitle.
	 */
	protected Screen(ITextComponent title) {}
	protected <T extends Widget> T func_230480_a_(T button) { field_230710_m_.add(button); return button; }
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230706_i_ = minecraft; field_230712_o_ = minecraft.field_71466_p; field_230708_k_ = width; field_230709_l_ = height;
		field_230710_m_.clear();
		func_231160_c_();
	}
	protected void func_231160_c_() {}
	public void func_231023_e_() {}
	public boolean func_231177_au__() { return true; }
	public void func_231164_f_() {}
	public void func_231175_as__() { field_230706_i_.func_147108_a(null); }
	public void func_230446_a_(MatrixStack matrixStack) {}
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) { for (Widget widget : field_230710_m_) widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks); }
}
