// Minecraft stand-in.
package net.minecraft.state;
public class BooleanProperty extends Property<Boolean> {
	protected BooleanProperty() { super(false); }
	/**
	 * Ignores the name, unlike Minecraft, whose property keeps it.
	 */
	public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(); }
}
