// Minecraft stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
public class World implements IBlockReader {
	// for the host
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	/**
	 * Ignores flags, sends no neighbour updates and always returns true; Minecraft's returns false
	 * when nothing changes.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		Block block = state.func_177230_c();
		if (func_180495_p(pos).func_177230_c() != block) {
			tileEntities.remove(pos);
			if (block.hasTileEntity(state)) {
				TileEntity tileEntity = block.createTileEntity(state, this);
				tileEntity.func_226984_a_(this, pos);
				tileEntities.put(pos, tileEntity);
			}
		}
		if (block == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
		return true;
	}
	public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }
	/**
	 * Always leaves air; Minecraft keeps any fluid there.
	 */
	public boolean func_217377_a(BlockPos pos, boolean isMoving) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (dropBlock) drops.addAll(state.func_177230_c().func_220076_a(state, null));
		return !func_175623_d(pos) && func_217377_a(pos, false);
	}
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
