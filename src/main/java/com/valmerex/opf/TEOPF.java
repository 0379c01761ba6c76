/*
 * Keeps a frame's settings in the tile entity of its main block and saves and loads them as NBT.
 * From those settings it lays out the frame: dummy blocks fill the other cells of a sizeX by sizeY
 * rectangle spanned from the main block. The layout follows the main block's FACING and the
 * onFloor flag. Whoever changes sizeX or sizeY must then call updateBlocks with the old sizes, so
 * the dummies of the old rectangle are cleared before the new one is filled.
 */
package com.valmerex.opf;

import com.creativecore.AlignedBox;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class TEOPF extends TileEntity {
	public String url = "";
	/**
	 * 1 by 1 covers only the main block, so a new frame has no dummies.
	 */
	public int sizeX = 1, sizeY = 1;
	public float speed; // 0 to 1
	public boolean flippedX, flippedY, onFloor;

	public TEOPF() {
		super(OPF.TE_OPF);
	}

	/**
	 * Booleans are stored as byte tags, which is why they print as 0 or 1.
	 */
	public CompoundNBT write(CompoundNBT nbt) {
		nbt.func_74778_a("url", url);
		nbt.func_74768_a("sizeX", sizeX);
		nbt.func_74768_a("sizeY", sizeY);
		nbt.func_74776_a("speed", speed);
		nbt.func_74757_a("flippedX", flippedX);
		nbt.func_74757_a("flippedY", flippedY);
		nbt.func_74757_a("onFloor", onFloor);
		return nbt;
	}

	/**
	 * A missing key reads as 0, "" or false, not as the field defaults, so a tag without sizes
	 * gives a 0 by 0 frame.
	 */
	public void read(CompoundNBT nbt) {
		url = nbt.func_74779_i("url");
		sizeX = nbt.func_74762_e("sizeX");
		sizeY = nbt.func_74762_e("sizeY");
		speed = nbt.func_74760_g("speed");
		flippedX = nbt.func_74767_n("flippedX");
		flippedY = nbt.func_74767_n("flippedY");
		onFloor = nbt.func_74767_n("onFloor");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		// The base class writes its own data first, and the frame's keys are added to the same
		// compound.
		return write(super.func_189515_b(nbt));
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		// The base fields are restored before the frame's own fields.
		super.func_230337_a_(state, nbt);
		read(nbt);
	}

	// Places a dummy with the main block's FACING, ATTACHED and VISIBLE into each air cell.
	public void updateBlocks() {
		BlockState main = func_195044_w();
		BlockState dummy = (onFloor ? OPF.BLOCK_OPF_DUMMY_FLOOR : OPF.BLOCK_OPF_DUMMY).func_176223_P()
				.func_206870_a(BlockOPF.FACING, main.func_177229_b(BlockOPF.FACING))
				.func_206870_a(BlockOPF.ATTACHED, main.func_177229_b(BlockOPF.ATTACHED))
				.func_206870_a(BlockOPF.VISIBLE, main.func_177229_b(BlockOPF.VISIBLE));
		// Only air is filled, so a cell already holding another block keeps it and the frame stays
		// partial there.
		for (BlockPos pos : cells(sizeX, sizeY))
			if (field_145850_b.func_175623_d(pos)) field_145850_b.func_175656_a(pos, dummy);
	}

	/**
	 * Clears the old rectangle, then fills the current one. Going from 3x2 to 2x3 removes 5
	 * dummies and places 5. With unchanged sizes it re-places every dummy, which copies a changed
	 * ATTACHED or VISIBLE to them.
	 */
	public void updateBlocks(int oldSizeX, int oldSizeY) {
		removeBlocks(oldSizeX, oldSizeY);
		updateBlocks();
	}

	public void removeBlocks() {
		removeBlocks(sizeX, sizeY);
	}

	/**
	 * The parameters shadow the fields, so the size that was in force before a resize can still be
	 * cleared.
	 */
	private void removeBlocks(int sizeX, int sizeY) {
		for (BlockPos pos : cells(sizeX, sizeY)) {
			Block block = field_145850_b.func_180495_p(pos).func_177230_c();
			// Only the two dummy blocks are removed, so other blocks inside the rectangle survive.
			if (block == OPF.BLOCK_OPF_DUMMY || block == OPF.BLOCK_OPF_DUMMY_FLOOR) field_145850_b.func_217377_a(pos, false);
		}
	}

	// The dummies' cells: x steps toward FACING.rotateY, y up or, on the floor, toward FACING.
	private List<BlockPos> cells(int sizeX, int sizeY) {
		Direction facing = func_195044_w().func_177229_b(BlockOPF.FACING);
		List<BlockPos> cells = new ArrayList<>();
		for (int x = 0; x < sizeX; x++) {
			// A wall frame facing north steps east. So sizeX 3 and sizeY 2 at (0,64,0) give x 0 to
			// 2 and heights 64 to 65.
			BlockPos pos = field_174879_c.func_177967_a(facing.func_176746_e(), x);
			for (int y = 0; y < sizeY; y++)
				if (x > 0 || y > 0) cells.add(onFloor ? pos.func_177967_a(facing, y) : pos.func_177981_b(y));
		}
		return cells;
	}

	// The main block's shape, the same slab as a dummy's.
	public static AlignedBox getBoundingBox(TEOPF te) {
		// A floor frame is always a flat slab 0.05 high, whatever its facing.
		if (te.onFloor) return new AlignedBox(0, 0, 0, 1, 0.05f, 1);
		BlockState state = te.func_195044_w();
		Direction direction = state.func_177229_b(BlockOPF.FACING);
		// A stitched (ATTACHED) frame turns the slab to the opposite side.
		if (state.func_177229_b(BlockOPF.ATTACHED)) direction = direction.func_176734_d();
		// The tests check the result: facing north gives z 0.95 to 1, and when attached, z 0 to
		// 0.05.
		return BlockOPF.rotateCube(new AlignedBox(0, 0, 0, 0.05f, 1, 1), direction);
	}
}
