/*
 * Runs the mod in a client and a server world through Example's helpers. The tests check
 * registration, dummy layout, breaking the whole frame, block shapes, the NBT round trip, the edit
 * screen and how the server checks update messages. Each test starts with fresh worlds, makes a
 * new server player the sender of channel messages and closes any open screen, because Minecraft's
 * instance is shared by all tests.
 */
package com.valmerex.opf;

import static com.valmerex.opf.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.valmerex.opf.client.GuiOPF;
import com.valmerex.opf.network.*;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import org.junit.jupiter.api.*;

class OPFTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets empty worlds.
	 */
	final World client = new World(), server = new World();
	final PlayerEntity player = new PlayerEntity(client);
	final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeEach void start() {
		loadMod();
		SimpleChannel.serverPlayer = new ServerPlayerEntity(server);
		// Clears a screen left open by an earlier test, so screen() starts as null.
		Minecraft.func_71410_x().field_71462_r = null;
	}

	// Places a frame facing north at pos and resizes it.
	TEOPF frame(PlayerEntity placer, boolean floor, int sizeX, int sizeY) {
		place(placer, pos, Direction.NORTH, floor);
		TEOPF te = (TEOPF) placer.field_70170_p.func_175625_s(pos);
		te.sizeX = sizeX; te.sizeY = sizeY;
		te.updateBlocks(1, 1);
		return te;
	}

	// x steps east, y up or, on the floor, north.
	Set<BlockPos> cells(boolean floor, int sizeX, int sizeY) {
		Set<BlockPos> cells = new HashSet<>();
		for (int x = 0; x < sizeX; x++)
			for (int y = 0; y < sizeY; y++) cells.add(new BlockPos(x, floor ? 64 : 64 + y, floor ? -y : 0));
		return cells;
	}

	@Test void loadingRegistersEverythingAndPicksTheClientProxy() {
		// The order shows the order of the Register events and of registerAll.
		assertEquals("[opf:opf Block, opf:opfdummy Block, opf:opffloordummy Block, opf:opf Item, opf:opf TileEntityType]", REGISTERED.toString());
		assertEquals("ProxyClient", OPF.proxy.getClass().getSimpleName());
	}

	@Test void framesFillExactlyTheirCellsAndBreakWhole() {
		for (boolean floor : new boolean[] {false, true}) {
			World world = new World();
			PlayerEntity placer = new PlayerEntity(world);
			TEOPF te = frame(placer, floor, 3, 2);
			assertEquals(cells(floor, 3, 2), world.blocks.keySet());
			for (BlockPos cell : world.blocks.keySet()) {
				Block block = world.func_180495_p(cell).func_177230_c();
				assertSame(cell.equals(pos) ? OPF.BLOCK_OPF : floor ? OPF.BLOCK_OPF_DUMMY_FLOOR : OPF.BLOCK_OPF_DUMMY, block);
				// Each cell, whether main or dummy, must lead back to the same tile entity.
				assertSame(te, ((BlockOPF) block).findMainTE(world, cell));
			}
			te.sizeX = 2;
			te.sizeY = 3;
			// A resize from 3x2 to 2x3 must leave no dummy outside the new rectangle.
			te.updateBlocks(3, 2);
			assertEquals(cells(floor, 2, 3), world.blocks.keySet());
			// Breaking a dummy of the wall frame, or the main block of the floor frame, breaks all.
			breakBlock(placer, floor ? pos : new BlockPos(1, 66, 0));
			assertTrue(world.blocks.isEmpty());
			// Breaking the whole frame yields a single frame item, not one drop per cell.
			assertEquals(1, world.drops.size());
			assertSame(OPF.ITEM_OPF_BLOCK, world.drops.get(0).func_77973_b());
		}
	}

	void assertShapes(World world, Set<BlockPos> cells, String box) {
		for (BlockPos cell : cells) {
			BlockState state = world.func_180495_p(cell);
			// The shape is compared by its string form, which lists the min corner, then the max
			// corner.
			assertEquals(box, state.func_177230_c().func_220053_a(state, world, cell, null).toString());
		}
	}

	@Test void shapesAreSlabsOnTheFramesFace() {
		TEOPF te = frame(player, false, 2, 1);
		assertShapes(client, cells(false, 2, 1), "0.00 0.00 0.95 1.00 1.00 1.00");
		// Flag 2 is passed when setting the main block's state; the dummies keep their old state
		// until updateBlocks copies it.
		client.func_180501_a(pos, te.func_195044_w().func_206870_a(BlockOPF.ATTACHED, true), 2);
		te.updateBlocks(2, 1);
		assertShapes(client, cells(false, 2, 1), "0.00 0.00 0.00 1.00 1.00 0.05");
		// The floor frame goes into the server world so it does not overlap the client's wall
		// frame.
		frame(new PlayerEntity(server), true, 2, 1);
		assertShapes(server, cells(true, 2, 1), "0.00 0.00 0.00 1.00 0.05 1.00");
	}

	@Test void savingAndLoadingKeepsEveryField() {
		TEOPF te = frame(player, true, 3, 2), loaded = new TEOPF();
		te.url = "a.gif"; te.speed = 0.5f; te.flippedX = te.flippedY = true;
		// The saved compound goes through func_230337_a_ with no block state.
		loaded.func_230337_a_(null, te.func_189515_b(new CompoundNBT()));
		assertEquals("{flippedX=1, flippedY=1, onFloor=1, sizeX=3, sizeY=2, speed=0.5, url=a.gif}", loaded.write(new CompoundNBT()).toString());
	}

	@Test void rightClickingADummyOpensTheScreenWhichEditsTheFrame() {
		TEOPF te = frame(player, false, 2, 1);
		// The right-click hits a dummy, yet the screen opens for the main block's tile entity.
		assertEquals(ActionResultType.SUCCESS, use(player, new BlockPos(1, 64, 0)));
		assertSame(te, ((GuiOPF) screen()).TE);
		type("a.gif");
		// The Speed slider's active flag is checked after a tick: active for a .gif address,
		// inactive for a .png one.
		screen().func_231023_e_();
		assertTrue(widget("Speed").field_230694_p_);
		type("a.png");
		screen().func_231023_e_();
		assertFalse(widget("Speed").field_230694_p_);
		// The expected url=a.png shows that the .txt name was not taken.
		type("a.txt");
		drag("X Size", 32);
		drag("Y Size", 0);
		click("Mirror X");
		click("Stitch");
		click("Visible Frame");
		// The edits reach the tile entity before Done. A drag to 32 clamps to the end of the
		// slider, and a drag to 0 still leaves sizeY at 1.
		assertEquals("{flippedX=1, flippedY=0, onFloor=0, sizeX=32, sizeY=1, speed=0.0, url=a.png} true false", te.write(new CompoundNBT())
				+ " " + te.func_195044_w().func_177229_b(BlockOPF.ATTACHED) + " " + te.func_195044_w().func_177229_b(BlockOPF.VISIBLE));
		PlayerEntity onFloor = new PlayerEntity(new World());
		frame(onFloor, true, 1, 1);
		use(onFloor, pos);
		// A floor frame's screen has no Stitch button.
		assertThrows(NoSuchElementException.class, () -> widget("Stitch"));
		Minecraft.func_71410_x().field_71462_r = null;
		// Without the right to edit, the click still reports SUCCESS but opens no screen.
		onFloor.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.SUCCESS, use(onFloor, pos));
		assertNull(screen());
	}

	@Test void doneRebuildsTheClientFrameAndTheServerTakesEveryEdit() {
		TEOPF te = frame(player, false, 1, 1), serverTe = frame(SimpleChannel.serverPlayer, false, 1, 1);
		use(player, pos);
		type("a.gif");
		drag("X Size", 3);
		drag("Y Size", 2);
		click("Mirror Y");
		click("Done");
		assertNull(screen());
		// Done closes the screen, rebuilds the client frame at 3x2 and sends the same settings to
		// the server frame.
		assertEquals(cells(false, 3, 2), client.blocks.keySet());
		assertEquals(cells(false, 3, 2), server.blocks.keySet());
		assertEquals(te.write(new CompoundNBT()).toString(), serverTe.write(new CompoundNBT()).toString());
		use(player, pos);
		type("b.png");
		// Mirror Y is toggled off again, and the server must follow that too.
		click("Mirror Y");
		click("Done");
		assertEquals("b.png false", serverTe.url + " " + serverTe.flippedY);
	}

	@Test void theServerIgnoresMessagesWithoutSenderEditRightFrameOrSize() {
		TEOPF te = frame(player, false, 3, 2);
		Runnable send = () -> OPFNetworkHandler.sendToServer(new PacketOPFUpdate(te));
		// This first send comes before a server frame exists, so the server world stays empty.
		send.run();
		assertTrue(server.blocks.isEmpty());
		TEOPF serverTe = frame(SimpleChannel.serverPlayer, false, 1, 1);
		// 33 is one past the largest size the slider reaches.
		te.sizeX = 33;
		send.run();
		te.sizeX = 3;
		SimpleChannel.serverPlayer.field_71075_bZ.field_75099_e = false;
		send.run();
		SimpleChannel.serverPlayer = null;
		send.run();
		// Through all four sends the server frame stays 1x1.
		assertEquals(cells(false, 1, 1), server.blocks.keySet());
		assertEquals(1, serverTe.sizeX);
	}
}
