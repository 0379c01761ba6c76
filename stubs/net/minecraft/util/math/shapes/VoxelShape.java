// Minecraft stand-in.
package net.minecraft.util.math.shapes;
import java.util.Arrays;
public class VoxelShape {
	private final double[] box;
	VoxelShape(double... box) { this.box = box; }
	// minX minY minZ maxX maxY maxZ
	public String toString() { return Arrays.stream(box).mapToObj(value -> String.format("%.2f", value)).reduce((a, b) -> a + " " + b).get(); }
}
