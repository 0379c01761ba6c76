// Minecraft stand-in.
package net.minecraft.state.properties;
import net.minecraft.state.*;
import net.minecraft.util.Direction;
public class BlockStateProperties {
	public static final BooleanProperty field_208174_a = BooleanProperty.func_177716_a("attached");
	public static final DirectionProperty field_208155_H = new DirectionProperty(Direction.NORTH);
}
