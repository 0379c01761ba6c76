/*
 * Runs the frame mod end to end from the command line and gives the tests their helpers through a
 * static import. main loads the mod once by posting registry events, then places the same frame in
 * a client world and a server world. It opens the frame's screen on the client, edits it by widget
 * label and presses Done, which updates the server frame. Finally it breaks one cell on the server
 * and prints what is left and what dropped. The screen helpers always act on whatever screen
 * Minecraft currently holds, so they only work after use has opened one.
 */
package com.valmerex.opf.example;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.valmerex.opf.*;
import com.valmerex.opf.client.GuiOPF;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistryEntry;

// The host's part on the stand-in.
public class Example {
	/**
	 * Each registration is recorded as "registryName TypeName". Because it is non-empty once
	 * loading has run, it also serves as the loaded flag.
	 */
	public static final List<String> REGISTERED = new ArrayList<>();

	// Constructs the mod and posts the registry events, as Forge does.
	@SuppressWarnings("unchecked")
	public static void loadMod() {
		// Every test's setup calls this, so after the first call it returns at once and the mod's
		// listeners are attached only once.
		if (!REGISTERED.isEmpty()) return;
		// The constructor attaches the registry listeners to the mod bus, so it must run before
		// the events below are posted.
		new OPF();
		// Events are posted in the order Block, Item, TileEntityType, and that order is what
		// REGISTERED shows. Each event's callback records the entry instead of storing it.
		for (Class<?> type : Arrays.asList(Block.class, Item.class, TileEntityType.class))
			FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>((Class<Object>) type,
					entry -> REGISTERED.add(((ForgeRegistryEntry<?>) entry).getRegistryName() + " " + type.getSimpleName())));
	}

	// As the frame item does, for a player sneaking for the floor.
	public static void place(PlayerEntity player, BlockPos pos, Direction facing, boolean floor) {
		World world = player.field_70170_p;
		// Sneaking is set only for a floor frame and is cleared at the end, so it does not carry
		// over to the player's next placement.
		player.func_226284_e_(floor);
		// The placement context answers only the facing; nothing else of it is overridden.
		world.func_180501_a(pos, OPF.BLOCK_OPF.func_196258_a(new BlockItemUseContext() {
			public Direction func_195992_f() { return facing; }
		}), 11);
		// The placed-by hook runs after the state is in the world, with a stack of the frame item,
		// as the item itself would run it.
		OPF.BLOCK_OPF.func_180633_a(world, pos, world.func_180495_p(pos), player, new ItemStack(OPF.ITEM_OPF_BLOCK));
		player.func_226284_e_(false);
	}

	// The player right-clicks the block at pos.
	public static ActionResultType use(PlayerEntity player, BlockPos pos) {
		BlockState state = player.field_70170_p.func_180495_p(pos);
		// No hit result is passed, so the block's handler is exercised without one.
		return state.func_177230_c().func_225533_a_(state, player.field_70170_p, pos, player, Hand.MAIN_HAND, null);
	}

	// The block hears of the player breaking it, then the world destroys it.
	public static void breakBlock(PlayerEntity player, BlockPos pos) {
		BlockState state = player.field_70170_p.func_180495_p(pos);
		// The harvest hook runs while the state is still in the world; destroyBlock then removes
		// it with drops enabled.
		state.func_177230_c().func_176208_a(player.field_70170_p, pos, state, player);
		player.field_70170_p.func_175655_b(pos, true);
	}

	/**
	 * Null when no screen is open.
	 */
	public static Screen screen() { return Minecraft.func_71410_x().field_71462_r; }

	public static Widget widget(String label) {
		// Matches the first widget whose text starts with the label. When none matches, get throws
		// NoSuchElementException, and one test expects exactly that.
		return screen().field_230710_m_.stream().filter(widget -> widget.func_230458_i_().getString().startsWith(label)).findFirst().get();
	}

	// x from the widget's left; a slider maps 4 to width - 4 onto 0 to 1.
	public static void click(String label, double x) { widget(label).func_230982_a_(widget(label).field_230690_l_ + x, 0); }

	/**
	 * For a button the position does not matter. On a slider, 1 lies left of the 4-pixel margin,
	 * so the value clamps to 0.
	 */
	public static void click(String label) { click(label, 1); }

	/**
	 * Clicks at (size + 0.5) / 32 of the slider's inner width. With size 3 on a 200-wide slider it
	 * clicks 25 from the left, giving a value of 21 / 192 = 0.109375.
	 */
	public static void drag(String label, int size) { click(label, 4 + (size + 0.5) / 32 * (widget(label).field_230688_j_ - 8)); }

	/**
	 * Setting the text fires the field's responder, as typing would.
	 */
	public static void type(String text) { ((GuiOPF) screen()).URLFIELD.func_146180_a(text); }

	/**
	 * Sorted so that the printed cells come out in a stable order.
	 */
	static String cells(World world) { return world.blocks.entrySet().stream().map(Object::toString).sorted().collect(Collectors.joining("\n")); }

	// Arguments: as in the README.
	public static void main(String[] args) {
		Direction facing = Direction.valueOf(args[0].toUpperCase());
		boolean floor = args[1].equals("floor");
		loadMod();
		System.out.println("Registered " + REGISTERED);
		World server = new World();
		// The client player stands in its own world, so the client and server frames never share
		// blocks.
		PlayerEntity player = new PlayerEntity(new World());
		// Messages sent to the server are handled as coming from this player.
		SimpleChannel.serverPlayer = new ServerPlayerEntity(server);
		BlockPos pos = new BlockPos(0, 64, 0);
		place(player, pos, facing, floor);
		// The server gets its own frame at the same position, so the update sent by Done has a
		// tile entity to land on.
		place(SimpleChannel.serverPlayer, pos, facing, floor);
		use(player, pos);
		type(args[2]);
		drag("X Size", Integer.parseInt(args[3]));
		drag("Y Size", Integer.parseInt(args[4]));
		// From the seventh argument on, each argument is the label of a widget to click.
		for (int i = 6; i < args.length; i++) click(args[i]);
		screen().func_230430_a_(new MatrixStack(), 0, 0, 0);
		click("Done");
		System.out.println("Server frame:\n" + cells(server) + "\n" + ((TEOPF) server.func_175625_s(pos)).write(new CompoundNBT()));
		// The sixth argument is "x,y". x steps toward facing.rotateY; y steps up, or toward facing
		// on the floor, as the frame's cells are laid out.
		String[] cell = args[5].split(",");
		pos = pos.func_177967_a(facing.func_176746_e(), Integer.parseInt(cell[0]));
		pos = floor ? pos.func_177967_a(facing, Integer.parseInt(cell[1])) : pos.func_177981_b(Integer.parseInt(cell[1]));
		breakBlock(SimpleChannel.serverPlayer, pos);
		System.out.println("Broke " + pos + ", left:\n" + cells(server) + "\nDropped " + server.drops.stream().map(stack -> stack.func_77973_b().getRegistryName()).collect(Collectors.toList()));
	}
}
