// Minecraft stand-in.
package net.minecraft.util.text;
public class StringTextComponent implements ITextComponent {
	public static final ITextComponent field_240750_d_ = new StringTextComponent("");
	private final String text;
	public StringTextComponent(String text) { this.text = text; }
	public String getString() { return text; }
}
