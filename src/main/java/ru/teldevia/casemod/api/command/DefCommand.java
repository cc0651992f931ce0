/*
 * A command whose name is given at construction and whose execution is handed to a BiConsumer, so
 * a command can be built from a lambda without a new subclass.
 */
package ru.teldevia.casemod.api.command;

import java.util.function.BiConsumer;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class DefCommand extends CommandBase {

    private String commandName;
    private BiConsumer<ICommandSender, String[]> consumer;

    public DefCommand(String commandName, BiConsumer<ICommandSender, String[]> consumer) {
        this.commandName = commandName;
        this.consumer = consumer;
    }

    @Override
    public String func_71517_b() {
        return commandName;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // The usage text is always empty.
        return "";
    }

    /**
     * Passes the sender and the raw argument array through unchanged; any argument parsing is left
     * to the consumer.
     */
    public void func_71515_b(ICommandSender iCommandSender, String[] args) {
        consumer.accept(iCommandSender, args);
    }
}
