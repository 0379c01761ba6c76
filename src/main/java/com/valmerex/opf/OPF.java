/*
 * Declares the mod. At class load it creates the three block variants, the frame item and the tile
 * entity type; its constructor attaches registry listeners to the mod bus and sets up networking.
 * The blocks, the item and the type must exist before the Register events are posted, because the
 * listeners only hand these ready-made objects to the registries.
 */
package com.valmerex.opf;

import com.valmerex.opf.network.OPFNetworkHandler;
import com.valmerex.opf.proxy.Proxy;
import com.valmerex.opf.proxy.ProxyClient;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("opf")
public class OPF {
	/**
	 * Chosen per side: a client gets ProxyClient and a server gets Proxy. The tests expect
	 * ProxyClient.
	 */
	public static final Proxy proxy = DistExecutor.safeRunForDist(() -> ProxyClient::new, () -> Proxy::new);

	/**
	 * The first argument is true for the two dummy variants; the second is true only for the floor
	 * dummy, which TEOPF places when a frame is onFloor.
	 */
	public static final Block BLOCK_OPF = new BlockOPF(false, false);
	public static final Block BLOCK_OPF_DUMMY = new BlockOPF(true, false);
	public static final Block BLOCK_OPF_DUMMY_FLOOR = new BlockOPF(true, true);
	public static final BlockItem ITEM_OPF_BLOCK = new BlockItem(BLOCK_OPF, new Item.Properties().func_200916_a(ItemGroup.field_78031_c));
	/**
	 * The type is valid only for BLOCK_OPF, so only the main block carries a TEOPF. null is passed
	 * for the data-fixer type.
	 */
	public static final TileEntityType<TEOPF> TE_OPF = TileEntityType.Builder.func_223042_a(TEOPF::new, BLOCK_OPF).func_206865_a(null);

	public OPF() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The blocks are registered in this order, which is the order REGISTERED records.
		bus.addGenericListener(Block.class, (RegistryEvent.Register<Block> event) -> event.getRegistry().registerAll(BLOCK_OPF, BLOCK_OPF_DUMMY, BLOCK_OPF_DUMMY_FLOOR));
		// The item and the tile entity type both take the id opf:opf; they sit in separate
		// registries.
		bus.addGenericListener(Item.class, (RegistryEvent.Register<Item> event) -> event.getRegistry().register(ITEM_OPF_BLOCK.setRegistryName("opf", "opf")));
		bus.addGenericListener(TileEntityType.class, (RegistryEvent.Register<TileEntityType<?>> event) -> event.getRegistry().register(TE_OPF.setRegistryName("opf", "opf")));
		OPFNetworkHandler.init();
	}
}
