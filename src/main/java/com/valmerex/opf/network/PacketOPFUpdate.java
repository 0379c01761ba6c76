/*
 * Sends a TEOPF's position, its written NBT and its block's ATTACHED and VISIBLE values to the
 * server, which applies them. The TEOPF constructor snapshots these four values. Encode and decode
 * move them in a fixed order. On the server, handle checks the sender and the sizes, sets each
 * block-state property that differs, and loads the NBT into the tile. It then calls updateBlocks
 * with the old sizes when the state or the size changed.
 */
package com.valmerex.opf.network;

import com.valmerex.opf.BlockOPF;
import com.valmerex.opf.TEOPF;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketOPFUpdate implements IMessage<PacketOPFUpdate> {
    private BlockPos pos;
    private CompoundNBT nbt;
    private boolean stitch;
    private boolean visible;
    
    /**
     * Empty instance, used once for registration and by decode, which fills in its fields.
     */
    public PacketOPFUpdate(){
        
    }
    
    public PacketOPFUpdate(TEOPF te){
        pos = te.func_174877_v();
        nbt = te.write(new CompoundNBT());
        BlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
        stitch = state.func_177229_b(BlockOPF.ATTACHED);
        visible = state.func_177229_b(BlockOPF.VISIBLE);
    }

    @Override
    public void encode(PacketOPFUpdate msg, PacketBuffer buf) {
        // Decode reads in this same order (position, NBT, stitch, visible), so both methods must
        // change together.
        buf.func_179255_a(msg.pos);
        buf.func_150786_a(msg.nbt);
        buf.writeBoolean(msg.stitch);
        buf.writeBoolean(msg.visible);
    }

    @Override
    public PacketOPFUpdate decode(PacketBuffer buf) {
        PacketOPFUpdate msg = new PacketOPFUpdate();
        msg.pos = buf.func_179259_c();
        msg.nbt = buf.func_150793_b();
        msg.stitch = buf.readBoolean();
        msg.visible = buf.readBoolean();
        return msg;
    }

    @Override
    public void handle(PacketOPFUpdate msg, Supplier<NetworkEvent.Context> context) {
        ServerPlayerEntity player = context.get().getSender();
        // Stops unless a sending player exists and the field_71075_bZ.field_75099_e flag is set.
        if (player == null || !player.field_71075_bZ.field_75099_e) return;

        World world = player.field_70170_p;
        TileEntity tile = world.func_175625_s(msg.pos);
        // Ignores a position that no longer holds a TEOPF.
        if (!(tile instanceof TEOPF)) return;

        TEOPF opf = (TEOPF) tile;
        boolean updateBlocks = false;
    
        // The old sizes are captured before read overwrites the tile's fields, because
        // updateBlocks needs them afterwards.
        int oldSizeX = opf.sizeX;
        int oldSizeY = opf.sizeY;
        int newSizeX = msg.nbt.func_74762_e("sizeX");
        int newSizeY = msg.nbt.func_74762_e("sizeY");
        // Accepts only sizes from 1 to 32 on each axis. For example, 0x5 or 40x2 returns here
        // before any change is made.
        if (Math.min(newSizeX, newSizeY) < 1 || Math.max(newSizeX, newSizeY) > 32) return;

        // flag 2 sends the change to clients
        if (world.func_180495_p(msg.pos).func_177229_b(BlockOPF.VISIBLE) != msg.visible){
            // Each property is compared and set on its own, and the state is read fresh each time,
            // so the ATTACHED update keeps a VISIBLE change made just before it.
            world.func_180501_a(msg.pos, world.func_180495_p(msg.pos).func_206870_a(BlockOPF.VISIBLE, msg.visible), 2);
            updateBlocks = true;
        }
        
        if (world.func_180495_p(msg.pos).func_177229_b(BlockOPF.ATTACHED) != msg.stitch){
            world.func_180501_a(msg.pos, world.func_180495_p(msg.pos).func_206870_a(BlockOPF.ATTACHED, msg.stitch), 2);
            updateBlocks = true;
        }
        
        // A size change alone also triggers updateBlocks, for example going from 4x4 to 4x5.
        if (oldSizeX != newSizeX || oldSizeY != newSizeY) updateBlocks = true;
        
        opf.read(msg.nbt);
        opf.func_70296_d();
        if (updateBlocks){
            opf.updateBlocks(oldSizeX, oldSizeY);
        }
    }
}
