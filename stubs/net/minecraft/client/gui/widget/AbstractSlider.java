// Minecraft stand-in.
package net.minecraft.client.gui.widget;
import net.minecraft.util.text.ITextComponent;
public abstract class AbstractSlider extends Widget {
	protected double field_230683_b_;
	public AbstractSlider(int x, int y, int width, int height, ITextComponent message, double defaultValue) { super(x, y, width, height, message); field_230683_b_ = defaultValue; }
	public void func_230982_a_(double mouseX, double mouseY) {
		double old = field_230683_b_;
		field_230683_b_ = Math.min(Math.max((mouseX - (field_230690_l_ + 4)) / (field_230688_j_ - 8), 0.0D), 1.0D);
		if (old != field_230683_b_) func_230972_a_();
		func_230979_b_();
	}
	protected abstract void func_230979_b_();
	protected abstract void func_230972_a_();
}
