// Stand-in for Forge 1.7.10's loader and the game around it (not the real FML): it loads Case Mod
// on both sides in one JVM, then does what each line of standard input says the game does.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Loader {
	public static final World world = new World();

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			System.out.println("> " + line);
			try {
				run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("failed: " + e);
			}
			if (Minecraft.func_71410_x().field_71462_r != null) {
				Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
			}
		}
	}

	/** Creates the mod and calls its event handlers by their event types: on the server side, then on the client side */
	public static void start() throws Exception {
		new MinecraftServer();
		// FML finds mods by scanning for the @Mod annotation; this loads one named class.
		Object mod = Class.forName("ru.teldevia.casemod.casemod.Core2").newInstance();
		FMLCommonHandler.instance().setSide(Side.SERVER);
		// FML sends one pre-init event per game instance. Here the same mod object gets it twice
		// in one JVM, once per side, with server starting handled in between.
		load(mod, new FMLPreInitializationEvent(), new FMLServerStartingEvent());
		FMLCommonHandler.instance().setSide(Side.CLIENT);
		load(mod, new FMLPreInitializationEvent());
	}

	private static void load(Object mod, Object... events) throws Exception {
		for (Object event : events) {
			for (Method method : mod.getClass().getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		}
	}

	/** Does one thing of the game: its words as in the README */
	public static void run(String... words) {
		Minecraft mc = Minecraft.func_71410_x();
		switch (words[0]) {
			case "block":
				Block.field_149771_c.put(words[1], new Block()); //Falls through: a block comes with its item
			case "item":
				Item.field_150901_e.put(words[1], new Item());
				break;
			case "setblock":
				world.setBlock(number(words[1]), number(words[2]), number(words[3]), (Block) Block.field_149771_c.func_82594_a(words[4]));
				break;
			case "join":
				EntityPlayerMP player = new EntityPlayerMP(world, words[1]);
				player.field_70165_t = number(words[2]);
				player.field_70163_u = number(words[3]);
				player.field_70161_v = number(words[4]);
				if (mc.field_71439_g == null) {
					mc.field_71439_g = player;
				}
				MinecraftServer.func_71276_C().func_71203_ab().login(player);
				break;
			case "leave":
				MinecraftServer.func_71276_C().func_71203_ab().logout(player(words[1]));
				break;
			case "give":
				ItemStack stack = new ItemStack((Item) Item.field_150901_e.func_82594_a(words[2]), words.length > 3 ? number(words[3]) : 1, 0);
				player(words[1]).field_71071_by.func_70441_a(stack);
				break;
			case "inv":
				for (ItemStack slot : player(words[1]).field_71071_by.field_70462_a) {
					if (slot != null) {
						System.out.println("  " + Item.field_150901_e.func_148750_c(slot.func_77973_b()) + " x" + slot.field_77994_a);
					}
				}
				break;
			case "use":
				PlayerInteractEvent event = new PlayerInteractEvent(PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK,
						number(words[1]), number(words[2]), number(words[3]), mc.field_71439_g.field_70170_p);
				if (!MinecraftForge.EVENT_BUS.post(event)) {
					System.out.println("  (the block is used as usual)");
				}
				break;
			case "button":
				mc.field_71462_r.click(number(words[1]));
				break;
			case "cmd":
				ICommand command = MinecraftServer.func_71276_C().commands.get(words[1]);
				command.func_71515_b(MinecraftServer.func_71276_C(), Arrays.copyOfRange(words, 2, words.length));
				break;
			case "tick":
				FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent());
				break;
			default:
				System.out.println("  unknown: " + words[0]);
		}
	}

	private static int number(String word) {
		return Integer.parseInt(word);
	}

	public static EntityPlayerMP player(String name) {
		for (EntityPlayerMP player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
			if (player.func_70005_c_().equals(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("no player " + name);
	}
}
