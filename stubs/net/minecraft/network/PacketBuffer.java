// Minecraft stand-in.
package net.minecraft.network;
import io.netty.buffer.*;
import java.io.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
public class PacketBuffer {
	private final ByteBuf source;
	public PacketBuffer(ByteBuf source) { this.source = source; }
	/**
	 * Three ints here, where the game packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		source.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
		return this;
	}
	public BlockPos func_179259_c() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
	// By Java serialization, not the game's format.
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try (ObjectOutputStream output = new ObjectOutputStream(new ByteBufOutputStream(source))) {
			output.writeObject(nbt);
			return this;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public CompoundNBT func_150793_b() {
		try { return (CompoundNBT) new ObjectInputStream(new ByteBufInputStream(source)).readObject(); }
		catch (Exception e) { throw new IllegalStateException(e); }
	}
	public PacketBuffer writeBoolean(boolean value) { source.writeBoolean(value); return this; }
	public boolean readBoolean() { return source.readBoolean(); }
}
