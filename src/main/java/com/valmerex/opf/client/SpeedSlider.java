/*
 * Slider that starts at TE.speed and writes its position back to the tile entity as a float,
 * labelling it as a percentage.
 */
package com.valmerex.opf.client;

import com.valmerex.opf.TEOPF;

import net.minecraft.client.gui.widget.AbstractSlider;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpeedSlider extends AbstractSlider {
	private final TEOPF TE;

	public SpeedSlider(int x, int y, int width, TEOPF TE) {
		super(x, y, width, 20, StringTextComponent.field_240750_d_, TE.speed);
		this.TE = TE;
		// The constructor passes an empty message, so the label is built here.
		func_230979_b_();
	}

	@Override
	protected void func_230979_b_() {
		// A position of 0.755 shows as "Speed: 75.0%", since Math.floor returns a double.
		func_238482_a_(new StringTextComponent("Speed: " + Math.floor(field_230683_b_ * 100) + "%"));
	}

	@Override
	protected void func_230972_a_() {
		TE.speed = (float) field_230683_b_;
	}
}
