/*
 * Sets up a single channel and registers message types on it. Each registration wires an
 * IMessage's encode and decode, and wraps its handle in enqueueWork so that it runs as queued work
 * rather than at once.
 */
package com.valmerex.opf.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class OPFNetworkHandler {
    /**
     * Next discriminator. Register takes the current value and then increments it, so registration
     * order decides each type's ID; PacketOPFUpdate gets 0.
     */
    private static int ID = 0;
    /**
     * Protocol version "1". Both acceptance checks admit only a peer that reports exactly "1".
     */
    private static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("opf", "network"), () -> "1",  s -> "1".equals(s), s -> "1".equals(s));

    public static void init(){
        register(PacketOPFUpdate.class, new PacketOPFUpdate());
    }

    public static <T> void register(Class<T> clazz, IMessage<T> message) {
        INSTANCE.registerMessage(ID++, clazz, message::encode, message::decode, (msg, context) -> context.get().enqueueWork(() -> message.handle(msg, context)));
    }

    public static void sendToServer(IMessage<?> iMessage) {
        INSTANCE.sendToServer(iMessage);
    }

}
