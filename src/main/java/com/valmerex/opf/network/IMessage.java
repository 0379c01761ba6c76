/*
 * Contract for one network message type: encode writes a message into a buffer, decode builds one
 * back from it, and handle acts on it using the network context.
 */
package com.valmerex.opf.network;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public interface IMessage<T> {
    void encode(T message, PacketBuffer buf);

    T decode(PacketBuffer buf);

    void handle(T msg, Supplier<NetworkEvent.Context> context);
}
