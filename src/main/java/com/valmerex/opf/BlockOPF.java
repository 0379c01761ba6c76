/*
 * Defines one block class used for a main block that owns a TEOPF tile entity and for dummy blocks
 * without a tile, each in a wall or floor variant chosen by the two constructor flags. Placing a
 * main block calls its tile's updateBlocks. Clicking or breaking any part goes through findMainTE
 * to reach the main tile, which opens the GUI or removes its blocks. Shapes come from the main
 * tile's bounding box when one exists; otherwise a thin panel is rotated by the static helpers to
 * match FACING and ATTACHED.
 */
package com.valmerex.opf;

import com.creativecore.AlignedBox;
import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockOPF extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
	public static final BooleanProperty ATTACHED = BlockStateProperties.field_208174_a;
	public static final BooleanProperty VISIBLE = BooleanProperty.func_177716_a("visible");

	/**
	 * Dummies have no tile entity, drop nothing and must search for their main block.
	 */
	private final boolean dummy;
	private final boolean floor;

	/**
	 * floor is unboxed for the registry name and the field, so it must not be null. For example,
	 * dummy and floor both true give the name "opffloordummy".
	 */
	public BlockOPF(boolean dummy, Boolean floor) {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
				.func_200943_b(5.0F)
				.func_200947_a(SoundType.field_185848_a)
				.func_226896_b_()
				.func_200942_a());
		// Default state faces EAST, unattached and visible; these three properties must be the
		// ones registered in func_206840_a.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.EAST).func_206870_a(ATTACHED, false).func_206870_a(VISIBLE, true));
		this.setRegistryName("opf", "opf" + (floor ? "floor" : "") + (dummy ? "dummy" : ""));
		this.dummy = dummy;
		this.floor = floor;
	}

	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	/**
	 * These return fixed answers whatever the state or position.
	 */
	public boolean causesSuffocation(BlockState state, net.minecraft.world.IBlockReader worldIn, BlockPos pos) {
		return false;
	}

	public boolean isNormalCube(BlockState state, net.minecraft.world.IBlockReader worldIn, BlockPos pos) {
		return false;
	}

	public boolean canEntitySpawn(BlockState state, net.minecraft.world.IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
		return false;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// Dummies have no tile, so there is nothing to set up.
		if (dummy) return;
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TEOPF) {
			TEOPF TE = (TEOPF) tile;
			// When the placer's func_225608_bj_ check holds, the tile is marked onFloor and the
			// block is hidden through VISIBLE, using update flag 2, before updateBlocks runs.
			if (placer.func_225608_bj_()) {
				TE.onFloor = true;
				world.func_180501_a(pos, world.func_180495_p(pos).func_206870_a(VISIBLE, false), 2);
			}
			TE.updateBlocks();
		}
	}

	/**
	 * Scans up to 32 steps from pos along a direction taken from FACING. A main block found in the
	 * scan is returned at once. A dummy of the matching variant counts only when the next block
	 * past it is not such a dummy, meaning it ends the run; from there a second scan of up to 32
	 * blocks sideways looks for the main block. Other blocks are skipped without stopping the
	 * scan, and null means nothing was found.
	 */
	public TEOPF findMainTE(World world, BlockPos pos) {
		if (floor) {
			Direction direction = world.func_180495_p(pos).func_177229_b(FACING).func_176734_d();
			int y, x;
			for (y = 0; y < 32; ++y) {
				BlockPos pos2 = pos.func_177967_a(direction, y);
				if (world.func_180495_p(pos2).func_177230_c() == OPF.BLOCK_OPF_DUMMY_FLOOR) {
					if (world.func_180495_p(pos.func_177967_a(direction, y + 1)).func_177230_c() != OPF.BLOCK_OPF_DUMMY_FLOOR) {
						for (x = 0; x < 32; ++x) {
							BlockPos pos3 = pos2.func_177967_a(direction.func_176746_e(), x);
							if (world.func_180495_p(pos3).func_177230_c() == OPF.BLOCK_OPF)
								return (TEOPF) world.func_175625_s(pos3);
						}
					}
				} else if (world.func_180495_p(pos2).func_177230_c() == OPF.BLOCK_OPF)
					return (TEOPF) world.func_175625_s(pos2);
			}
		} else {
			Direction direction = world.func_180495_p(pos).func_177229_b(FACING).func_176746_e().func_176734_d();
			int y, x;
			// Example: pos is the top of three stacked wall dummies. At y=0 and y=1 the block
			// below is still a dummy, so they are skipped. At y=2 the block below is not, so the
			// sideways scan starts there with x=0.
			for (y = 0; y < 32; ++y) {
				BlockPos pos2 = pos.func_177979_c(y);
				if (world.func_180495_p(pos2).func_177230_c() == OPF.BLOCK_OPF_DUMMY) {
					if (world.func_180495_p(pos2.func_177977_b()).func_177230_c() != OPF.BLOCK_OPF_DUMMY) {
						for (x = 0; x < 32; ++x) {
							BlockPos pos3 = pos2.func_177967_a(direction, x);
							if (world.func_180495_p(pos3).func_177230_c() == OPF.BLOCK_OPF)
								return (TEOPF)world.func_175625_s(pos3);
						}
					}
				} else if (world.func_180495_p(pos2).func_177230_c() == OPF.BLOCK_OPF)
					return (TEOPF)world.func_175625_s(pos2);
			}
		}
		return null;
	}

	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
		// A main block clears its own blocks. A dummy finds the main tile, clears its blocks and
		// then destroys the main block's position with the true flag, so the main block's drop is
		// the one that appears.
		if (!dummy)
			((TEOPF)world.func_175625_s(pos)).removeBlocks();
		else {
			TEOPF TE = this.findMainTE(world, pos);
			if (TE != null) {
				TE.removeBlocks();
				world.func_175655_b(TE.func_174877_v(), true);
			}
		}
		super.func_176208_a(world, pos, state, player);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> list = Lists.newArrayList();
		// A dummy's loot list stays empty, so only the main block yields the item.
		if (!dummy) list.add(new ItemStack(OPF.ITEM_OPF_BLOCK));
		return list;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		TEOPF TE = findMainTE(world, pos);
		// The GUI opens only when a main tile is found and the player's field_71075_bZ flag
		// field_75099_e is set. SUCCESS is returned in every case, even when nothing opens.
		if (TE != null && player.field_71075_bZ.field_75099_e) {
			OPF.proxy.openGui(TE);
			TE.func_70296_d();
		}
		return ActionResultType.SUCCESS;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		// Only FACING comes from the context; ATTACHED and VISIBLE keep their defaults.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f());
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return !dummy;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new TEOPF();
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		TileEntity te = worldIn.func_175625_s(pos);
		// A main block takes its shape from its tile. Dummies use a 0.05-thick panel: flat for the
		// floor variant, otherwise on the low-X side, turned toward FACING or its opposite when
		// ATTACHED.
		if (te instanceof TEOPF) {
			return new AlignedBox(TEOPF.getBoundingBox((TEOPF)te)).getVS();
		} else {
			if (this.floor)
				return new AlignedBox(0, 0, 0, 1, 0.05f, 1).getVS();
			AlignedBox cube = new AlignedBox(0, 0, 0, 0.05f, 1, 1);
			Direction direction = state.func_177229_b(FACING);
			if (state.func_177229_b(ATTACHED))
				direction = direction.func_176734_d();
			return BlockOPF.rotateCube(cube, direction).getVS();
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, ATTACHED, VISIBLE);
	}

	public static AlignedBox rotateCube(AlignedBox cube, Direction direction) {
		return BlockOPF.rotateCube(cube, direction, new Vector3d(0.5D, 0.5D, 0.5D));
	}

	public static AlignedBox rotateCube(AlignedBox cube, Direction direction, Vector3d center) {
		AlignedBox rotateCube = new AlignedBox(cube);
		BlockOPF.applyCubeRotation(rotateCube, direction, center);
		return rotateCube;
	}

	/**
	 * Quarter-turns the vector for the given direction. EAST matches no case and leaves it
	 * unchanged, so shapes are built as if facing EAST.
	 */
	public static Vector3d applyVectorRotation(Vector3d vector, Direction direction) {
		double tempX = vector.field_72450_a, tempY = vector.field_72448_b, tempZ = vector.field_72449_c;
		double posX = tempX, posY = tempY, posZ = tempZ;
		switch (direction) {
			case UP: posX = -tempY; posY = tempX; break;
			case DOWN: posX = tempY; posY = -tempX; break;
			case SOUTH: posX = -tempZ; posZ = tempX; break;
			case NORTH: posX = tempZ; posZ = -tempX; break;
			case WEST: posX = -tempX; posZ = -tempZ; break;
		}
		return new Vector3d(posX, posY, posZ);
	}

	/**
	 * Rotates cube in place. It shifts the corners by center, rotates them and shifts them back; a
	 * null center rotates about the origin.
	 */
	public static void applyCubeRotation(AlignedBox cube, Direction direction, Vector3d center) {
		float minX = cube.minX, minY = cube.minY, minZ = cube.minZ;
		float maxX = cube.maxX, maxY = cube.maxY, maxZ = cube.maxZ;
		if (center != null) {
			minX -= center.field_72450_a; minY -= center.field_72448_b; minZ -= center.field_72449_c;
			maxX -= center.field_72450_a; maxY -= center.field_72448_b; maxZ -= center.field_72449_c;
		}
		Vector3d min = BlockOPF.applyVectorRotation(new Vector3d(minX, minY, minZ), direction);
		Vector3d max = BlockOPF.applyVectorRotation(new Vector3d(maxX, maxY, maxZ), direction);
		if (center != null) {
			min = min.func_72441_c(center.field_72450_a, center.field_72448_b, center.field_72449_c);
			max = max.func_72441_c(center.field_72450_a, center.field_72448_b, center.field_72449_c);
		}
		// Rotation can swap which corner is smaller, so each axis is re-sorted. For example, WEST
		// turns the panel 0..0.05 on X into min x 1 and max x 0.95, which is stored as 0.95..1.
		if (min.field_72450_a < max.field_72450_a) { cube.minX = (float)min.field_72450_a; cube.maxX = (float)max.field_72450_a; } else { cube.minX = (float)max.field_72450_a; cube.maxX = (float)min.field_72450_a; }
		if (min.field_72448_b < max.field_72448_b) { cube.minY = (float)min.field_72448_b; cube.maxY = (float)max.field_72448_b; } else { cube.minY = (float)max.field_72448_b; cube.maxY = (float)min.field_72448_b; }
		if (min.field_72449_c < max.field_72449_c) { cube.minZ = (float)min.field_72449_c; cube.maxZ = (float)max.field_72449_c; } else { cube.minZ = (float)max.field_72449_c; cube.maxZ = (float)min.field_72449_c; }
	}
}
