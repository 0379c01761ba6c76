/*
 * Holds a box's two corners as mutable float fields and copies them field by field. It also turns
 * the box into a game VoxelShape with the same corner coordinates.
 */
package com.creativecore;

import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

public class AlignedBox {
	public float minX, minY, minZ, maxX, maxY, maxZ;

	public AlignedBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		this.minX = minX; this.minY = minY; this.minZ = minZ;
		this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
	}

	public AlignedBox(AlignedBox box) {
		this(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
	}

	public VoxelShape getVS() {
		return VoxelShapes.func_197873_a(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
