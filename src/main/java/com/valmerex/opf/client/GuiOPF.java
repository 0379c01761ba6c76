/*
 * Screen for editing a picture frame tile entity: buttons and sliders write straight into the
 * shared TEOPF fields as the user changes them, and the URL field does so only for accepted URLs.
 * Stitch and Visible Frame instead flip block state properties in the world. Sizes read at
 * construction are kept, so func_231164_f_ can hand the old sizes to updateBlocks, re-notify the
 * block and then push the whole tile entity to the server through buttonCallback with a null
 * button.
 */
package com.valmerex.opf.client;

import com.valmerex.opf.BlockOPF;
import com.valmerex.opf.TEOPF;
import com.valmerex.opf.network.OPFNetworkHandler;
import com.valmerex.opf.network.PacketOPFUpdate;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.DyeColor;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GuiOPF extends Screen {

	public TEOPF TE;

	public TextFieldWidget URLFIELD;
	public SpeedSlider SPEEDSL;
	/**
	 * Sizes as they were when the screen opened; the constructor sets both, so the = 0 on oldSizeY
	 * is always overwritten.
	 */
	public int oldSizeX, oldSizeY = 0;

	public GuiOPF(TEOPF TE) {
		super(new StringTextComponent(I18n.func_135052_a("block.opf.opf")));
		this.TE = TE;
		oldSizeX = TE.sizeX;
		oldSizeY = TE.sizeY;
	}

	// Toggles the pressed block state flag (if any) and always syncs the tile entity to the server
	private final Button.IPressable buttonCallback = (Button button) -> {
		// A null button skips both toggles, so func_231164_f_ calls onPress(null) to send only the
		// sync packet.
		if (button != null) {
			String btt = button.func_230458_i_().getString();
			if (btt.equals("Stitch")) {
				// Each toggle builds the new state from the current one with one property
				// inverted, so pressing twice restores it.
				TE.func_145831_w().func_180501_a(TE.func_174877_v(), TE.func_195044_w().func_206870_a(BlockOPF.ATTACHED, !TE.func_195044_w().func_177229_b(BlockOPF.ATTACHED)), 2);
			}
			if (btt.equals("Visible Frame")) {
				TE.func_145831_w().func_180501_a(TE.func_174877_v(), TE.func_195044_w().func_206870_a(BlockOPF.VISIBLE, !TE.func_195044_w().func_177229_b(BlockOPF.VISIBLE)), 2);
			}
		}
		OPFNetworkHandler.sendToServer(new PacketOPFUpdate(TE));
	};

	@Override
	public void func_231160_c_() {
		// Stitch and Visible Frame are only offered when the frame is not on the floor.
		if (!TE.onFloor) {
			func_230480_a_(new Button(field_230708_k_ / 2 - 100, field_230709_l_ / 2 - 65, 100, 20, new StringTextComponent("Stitch"), buttonCallback));
			func_230480_a_(new Button(field_230708_k_ / 2 - 0, field_230709_l_ / 2 - 65, 100, 20, new StringTextComponent("Visible Frame"), buttonCallback));
		}
		// Mirror toggles change only the local tile entity; they reach the server with the next
		// PacketOPFUpdate.
		func_230480_a_(new Button(field_230708_k_ / 2 - 100, field_230709_l_ / 2 - 45, 100, 20, new StringTextComponent("Mirror X"), (button) -> TE.flippedX = !TE.flippedX));
		func_230480_a_(new Button(field_230708_k_ / 2 - 0, field_230709_l_ / 2 - 45, 100, 20, new StringTextComponent("Mirror Y"), (button) -> TE.flippedY = !TE.flippedY));
		func_230480_a_(new Button(field_230708_k_ / 2 - 100, field_230709_l_ / 2 + 50, 200, 20, new StringTextComponent("Done"), (button) -> func_231175_as__()));

		// The true slider edits sizeX and the false one edits sizeY.
		func_230480_a_(new WidgetSlider(field_230708_k_ / 2 - 100, field_230709_l_ / 2 - 20, 200, TE, true));
		func_230480_a_(new WidgetSlider(field_230708_k_ / 2 - 100, field_230709_l_ / 2 + 0, 200, TE, false));
		// Kept in SPEEDSL so func_231023_e_ can switch it on and off.
		func_230480_a_(SPEEDSL = new SpeedSlider(field_230708_k_ / 2 - 100, field_230709_l_ / 2 + 20, 200, TE));

		// The lambda reads URLFIELD only when pressed, by which point the assignment below has
		// run.
		func_230480_a_(new Button(field_230708_k_ / 2 + 100, field_230709_l_ / 2 - 91, 20, 18, new StringTextComponent("C"), (button) -> URLFIELD.func_146180_a("")));

		URLFIELD = new TextFieldWidget(this.field_230712_o_, field_230708_k_ / 2 - 100, field_230709_l_ / 2 - 90, 200, 16, new StringTextComponent("Image or Gif URL"));
		URLFIELD.func_146205_d(false);
		URLFIELD.func_231049_c__(true);
		URLFIELD.func_146193_g(-1);
		URLFIELD.func_146204_h(-1);
		URLFIELD.func_146185_a(true);
		URLFIELD.func_146203_f(1024);
		// The stored URL is filled in before the responder is attached, so it is not checked
		// against the extension list.
		URLFIELD.func_146180_a(TE.url);
		// Only accept URLs pointing to a gif, png or jpg image
		URLFIELD.func_212954_a((text) -> {
			// Spaces are removed before the test, so "my pic.png" is stored as "mypic.png"; the
			// suffix test is case-sensitive, so ".Png" is rejected.
			text = text.replaceAll(" ", "");
			// A rejected text becomes "Invalid URL" only while func_230999_j_ is false; that text
			// also fails the test, and the equals check keeps it from being set again.
			if (text.endsWith(".gif") || text.endsWith(".GIF") || text.endsWith(".png") || text.endsWith(".PNG") || text.endsWith(".jpg") || text.endsWith(".JPG"))
				TE.url = text;
			else if (!(text.equals("Invalid URL")) && !URLFIELD.func_230999_j_()) URLFIELD.func_146180_a("Invalid URL");
		});
		func_230480_a_(URLFIELD);

		super.func_231160_c_();
	}

	@Override
	public void func_231023_e_() {
		// Rechecked on each call, so the speed slider is on only while the field text ends in .gif
		// or .GIF.
		SPEEDSL.field_230694_p_ = URLFIELD.func_146179_b().endsWith(".gif") || URLFIELD.func_146179_b().endsWith(".GIF");
	}

	@Override
	public boolean func_231177_au__() {
		return false;
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// The new sizes are already in TE from the sliders; updateBlocks also gets the ones
		// captured when the screen opened.
		TE.updateBlocks(oldSizeX, oldSizeY);
		TE.func_145831_w().func_184138_a(TE.func_174877_v(), TE.func_195044_w(), TE.func_195044_w(), 2);
		buttonCallback.onPress(null);
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		super.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		drawCentered(matrixStack, "Online Picture Frame", field_230708_k_ / 2, field_230709_l_ / 2 - 105, DyeColor.WHITE.func_218388_g());
	}

	private void drawCentered(MatrixStack matrixStack, String s, int x, int y, int colour) {
		// Shifting x left by half the string width centres it: a 60-pixel string at x 200 starts
		// at 170.
		this.field_230712_o_.func_238421_b_(matrixStack, s, x - this.field_230712_o_.func_78256_a(s) / 2.0F, y, colour);
	}
}
