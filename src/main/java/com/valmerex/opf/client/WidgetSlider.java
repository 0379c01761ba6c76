/*
 * Slider for one frame dimension, chosen by XorY: the position is the size divided by 32, and
 * getValue turns it back into a whole size for both the label and the tile entity.
 */
package com.valmerex.opf.client;

import com.valmerex.opf.TEOPF;

import net.minecraft.client.gui.widget.AbstractSlider;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WidgetSlider extends AbstractSlider {
	private final TEOPF TE;
	private final boolean XorY;

	public WidgetSlider(int x, int y, int width, TEOPF TE, boolean XorY) {
		// A size of 8 starts the slider at 0.25.
		super(x, y, width, 20, StringTextComponent.field_240750_d_, (XorY ? TE.sizeX : TE.sizeY) / 32d);
		this.TE = TE;
		this.XorY = XorY;
		// The constructor passes an empty message, so the label is built here.
		func_230979_b_();
	}

	// Maps the slider position to a size between 1 and 32
	private int getValue() {
		// Position 0.5 gives 16 and 1.0 gives 32; anything below 1/32, including 0, gives 1.
		return (int) Math.max(Math.floor(field_230683_b_ * 32d), 1d);
	}

	@Override
	protected void func_230979_b_() {
		func_238482_a_(new StringTextComponent((XorY ? "X" : "Y") + " Size: " + getValue()));
	}

	@Override
	protected void func_230972_a_() {
		if (XorY) TE.sizeX = getValue();
		else TE.sizeY = getValue();
	}
}
