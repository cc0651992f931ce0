/*
 * Sends and receives this mod's custom packets over one FML event-driven channel. Every outgoing
 * packet is built by `packet()`: a string id is written first, then a caller-supplied `Consumer`
 * writes the body. Every incoming packet has its id read off the front, and the rest of the buffer
 * goes to `ToServerReader` or `ToClientReader`. `addToClientPacket` can be called from any thread:
 * it only queues work, and the server tick handler drains the queue and sends each entry. `init()`
 * must run before any send method, because `chan` stays null until then.
 */
package ru.teldevia.casemod.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;

import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.api.world.Pos;

public final class Network {
    /**
     * Holds everything needed to build and send a packet later, so the body `Consumer` runs on the
     * server tick, not when the packet is queued.
     */
    private static class DelayedPacket {
        private String id;
        private EntityPlayer player;
        private Consumer<PacketBuffer> packet;

        public DelayedPacket(String id, EntityPlayer player, Consumer<PacketBuffer> packet) {
            this.id = id;
            this.player = player;
            this.packet = packet;
        }

        public String getId() {
            return id;
        }

        public EntityPlayer getPlayer() {
            return player;
        }

        public Consumer<PacketBuffer> getPacket() {
            return packet;
        }
    }

    /**
     * Shared between the caller threads of `addToClientPacket` and the server tick thread, so
     * every access locks on the queue itself.
     */
    private static final Queue<DelayedPacket> packetsQueue = new ArrayDeque<DelayedPacket>();
    private static String CHANNEL = "main_network";
    private static FMLEventChannel chan;

    private Network() {}

    /** Adding to packets queue. Queued packets are sent to client on the next server tick*/
    public static void addToClientPacket(String id, Consumer<PacketBuffer> data, EntityPlayer player) {
        synchronized (packetsQueue) {
            packetsQueue.add(new DelayedPacket(id, player, data));
        }
    }

    /**
     * Call once at startup; until this runs, `chan` is null and every send method throws a
     * `NullPointerException`.
     */
    public static void init() {
        chan = NetworkRegistry.INSTANCE.newEventDrivenChannel(CHANNEL);
        Network network = new Network();

        // One instance is registered on the channel for custom packet events, and on both event
        // buses so that `onUpdate` receives server ticks.
        chan.register(network);
        MinecraftForge.EVENT_BUS.register(network);

        FMLCommonHandler.instance().bus().register(network);
    }

    @SubscribeEvent @SideOnly(Side.SERVER)
    public void onUpdate(TickEvent.ServerTickEvent event) { //Executes on server thread
        // The lock is held for the whole drain, so threads calling `addToClientPacket` wait until
        // the queue is empty.
        synchronized (packetsQueue) {
            // The try surrounds the whole loop. An exception while sending one entry ends this
            // tick's drain: that entry has already been polled and is lost, and the remaining
            // entries wait for the next tick.
            try {
                while (!packetsQueue.isEmpty()) {
                    DelayedPacket delayedPacket = packetsQueue.poll();
                    sendToClient(delayedPacket.getId(), delayedPacket.getPacket(), delayedPacket.getPlayer());
                }
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SubscribeEvent @SideOnly(Side.SERVER)
    public void onServerReceive(FMLNetworkEvent.ServerCustomPacketEvent e) { //Executes on Netty Thread
        if (!(e.handler instanceof NetHandlerPlayServer)) {
            System.err.println("event.handler as not instanceof NetHandlerPlayServer!!!!!!");
            return;
        }

        NetHandlerPlayServer handler = (NetHandlerPlayServer) e.handler;
        PacketBuffer payload = new PacketBuffer(e.packet.payload());

        // The id string is read first, which leaves the buffer positioned at the body the sender's
        // `Consumer` wrote; the handler's player is passed as the packet's sender.
        ToServerReader.receive(ByteBufferUtil.readString(payload), payload, handler.field_147369_b, handler);
    }

    @SubscribeEvent @SideOnly(Side.CLIENT)
    public void onClientReceive(FMLNetworkEvent.ClientCustomPacketEvent e) {
        PacketBuffer payload = new PacketBuffer(e.packet.payload());

        ToClientReader.receive(ByteBufferUtil.readString(payload), payload);
    }

    /**
     * Wire layout is the id string followed by the body. For example, id `"open_case"` plus a
     * `Pos` body is read back by reading the string, then the `Pos`.
     */
    private static FMLProxyPacket packet(String id, Consumer<PacketBuffer> data) {
        PacketBuffer payload = new PacketBuffer(Unpooled.buffer());
        ByteBufferUtil.writeString(payload, id);

        data.accept(payload);

        return new FMLProxyPacket(payload, CHANNEL);
    }

    public static void sendToAll(String id, Consumer<PacketBuffer> data) {
        chan.sendToAll(packet(id, data));
    }

    public static void sendToAllAround(String id, Consumer<PacketBuffer> data, Pos from, float radius, int dim) {
        chan.sendToAllAround(packet(id, data), new NetworkRegistry.TargetPoint(dim, from.x(), from.y(), from.z(), radius));
    }

    public static void sendToClient(String id, Consumer<PacketBuffer> data, EntityPlayer player) {
        // The cast requires a server-side `EntityPlayerMP`; any other `EntityPlayer` throws a
        // `ClassCastException`.
        chan.sendTo(packet(id, data), (EntityPlayerMP) player);
    }

    public static void sendToServer(String id, Consumer<PacketBuffer> data) {
        chan.sendToServer(packet(id, data));
    }
}
