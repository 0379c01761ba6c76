// Minecraft stand-in.
package net.minecraft.state;
import net.minecraft.util.Direction;
public class DirectionProperty extends Property<Direction> {
	/**
	 * Carries no name or allowed values, unlike Minecraft's.
	 */
	public DirectionProperty(Direction first) { super(first); }
}
