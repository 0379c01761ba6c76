// Minecraft stand-in.
package net.minecraft.block;
import java.util.*;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.ForgeRegistryEntry;
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) { return false; }
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {}
	/**
	 * An empty list here; the game rolls the block's loot table for its drops.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) { return Collections.emptyList(); }
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }
	public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }
	public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197873_a(0, 0, 0, 1, 1, 1); }
	public boolean hasTileEntity(BlockState state) { return false; }
	public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
	public static class Properties {
		/**
		 * These Properties setters ignore their arguments; the game's builder records material,
		 * hardness, sound and the other settings.
		 */
		public static Properties func_200945_a(Material material) { return new Properties(); }
		public Properties func_200943_b(float hardnessAndResistance) { return this; }
		public Properties func_200947_a(SoundType sound) { return this; }
		public Properties func_226896_b_() { return this; }
		public Properties func_200942_a() { return this; }
	}
}
