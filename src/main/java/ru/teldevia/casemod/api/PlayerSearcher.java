/*
 * Static helpers that reach the server's player list through MinecraftServer: one returns it as a
 * list of EntityPlayerMP, and the other passes a chat component built from a translation key to
 * func_148539_a.
 */
package ru.teldevia.casemod.api;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class PlayerSearcher {
    public static List<EntityPlayerMP> findAll() {
        // Returns the field itself rather than a new list, so callers see, and can change, the
        // live contents.
        return MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
    }
    public static void sendMessageToAll(String message) {
        MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentTranslation(message));
    }
}
