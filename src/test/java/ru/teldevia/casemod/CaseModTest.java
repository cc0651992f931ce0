/*
 * Runs the case mod end to end: start writes one case file, boots Loader and scripts blocks, items
 * and two players, with steve beside the case at 0 64 0 and alex at 10 64 10. Server paths are
 * driven by packets that send posts from the client, and their replies are read with last. Client
 * paths are driven by Loader commands and read with screen, which captures the text the stub font
 * prints. Tests share the world, inventories, pending prizes and config, so tests that count items
 * read the count before acting and compare differences, and the reload test puts the one-case
 * config back.
 */
package ru.teldevia.casemod;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.cases.casemod.Core;
import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.api.world.Pos;
import ru.teldevia.casemod.casemod.Core2;
import ru.teldevia.casemod.network.Network;

/** The jobs, through Core2 loaded on both sides by the stand-in loader; steve plays on the client */
public class CaseModTest {
    /**
     * One drop of weight 3 and rarity 4 whose two stacks, read as id, enchantments, count and
     * meta, give 2 gems with enchantment 16 at level 5 plus 1 gem of meta 3; the colour -22016 is
     * 0xFFFFAA00, read as red 255, green 170, blue 0, alpha 255.
     */
    private static final String CASE = "{'caseName':'Test Case','blockName':'test:case','keyName':'test:key','drop':[{'item':"
            + "{'id':'test:gem','count':1,'name':'Gem','stacks':['test:gem 16:5 2','test:gem null 1 3']},'change':3,'rarity':4}],"
            + "'rarities':[{'name':'Legendary','color':{'value':-22016},'effect':'random.levelup','id':4}]}";
    /**
     * Client singleton whose open screen and player the client-side tests read.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void start() throws Exception {
        // The case config is rewritten on every run, and other.json is removed in case the reload
        // test left it behind.
        Files.createDirectories(Paths.get("config/cases"));
        Files.write(Paths.get("config/cases/test.json"), CASE.getBytes(StandardCharsets.UTF_8));
        Files.deleteIfExists(Paths.get("config/cases/other.json"));
        Loader.start();
        // Names are registered before they are placed; steve stands one block from the case, and
        // alex is about 14 blocks away.
        for (String line : new String[] {"block test:case", "block test:stone", "block test:other", "item test:key", "item test:gem",
                "setblock 0 64 0 test:case", "setblock 1 64 0 test:stone", "join steve 0 64 1", "join alex 10 64 10"}) {
            Loader.run(line.split(" "));
        }
    }

    /**
     * Takes the newest packet sent to the player, checks that its leading string is the id and
     * returns the buffer positioned just after it; a player with no packets fails on get(-1).
     */
    private static PacketBuffer last(String player, String id) {
        List<FMLProxyPacket> packets = Loader.player(player).received;
        PacketBuffer buffer = new PacketBuffer(packets.get(packets.size() - 1).payload());
        assertEquals(id, ByteBufferUtil.readString(buffer));
        return buffer;
    }

    /**
     * The packet body is the position x 64 0, the row that holds the case at x 0 and the stone at
     * x 1.
     */
    private static void send(String id, int x) {
        Network.sendToServer(id, buf -> ByteBufferUtil.writePos(buf, x, 64, 0));
    }

    /**
     * Sums stack sizes over the player's main inventory for the item registered under that name,
     * skipping null slots.
     */
    private static int count(String player, String item) {
        int count = 0;
        for (ItemStack stack : Loader.player(player).field_71071_by.field_70462_a) {
            if (stack != null && stack.func_77973_b() == Item.field_150901_e.func_82594_a(item)) {
                count += stack.field_77994_a;
            }
        }
        return count;
    }

    /**
     * Captures what the open screen draws, because the stub font prints each string, then restores
     * System.out; a screen must be open.
     */
    private static String screen() {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn, true));
        mc.field_71462_r.func_73863_a(0, 0, 0);
        System.setOut(out);
        return drawn.toString();
    }

    @Test
    public void casesLoadAtServerStart() {
        Block block = (Block) Block.field_149771_c.func_82594_a("test:case");
        assertTrue(Core2.isCaseBlock(block));
        assertEquals("test:key", Core2.getCase(block).getKeyName());
        // A block outside the loaded config is not a case block.
        assertFalse(Core2.isCaseBlock((Block) Block.field_149771_c.func_82594_a("test:stone")));
    }

    @Test
    public void loginSendsCaseBlocks() {
        // bob's login reply lists the one case block from test.json.
        Loader.run("join bob 0 64 5".split(" "));
        PacketBuffer buffer = last("bob", "send_cases");
        assertEquals(1, buffer.readInt());
        assertEquals("test:case", ByteBufferUtil.readString(buffer));
        Loader.run("leave", "bob");
    }

    @Test
    public void clickCaseShowsItOnlyNearAndHandsOutPendingPrize() {
        // steve is under a block from the case, so show_case comes back with the full description
        // in this order.
        send("click_case", 0);
        PacketBuffer buffer = last("steve", "show_case");
        assertEquals("Test Case", ByteBufferUtil.readString(buffer));
        assertEquals(Arrays.asList(1, 1), Arrays.asList(buffer.readInt(), buffer.readInt()));
        assertEquals("test:key", ByteBufferUtil.readString(buffer));
        // The drop's rarity 4 and weight 3, then its shown item and the rarity's name.
        assertEquals(4, buffer.readInt());
        assertEquals(3, buffer.readFloat(), 0);
        assertEquals("Gem", ByteBufUtils.readItemStack(buffer).func_82833_r());
        assertEquals("Legendary", ByteBufferUtil.readString(buffer));
        // Rarity id 4, then the colour -22016 split into 255, 170, 0 and 255.
        assertEquals(Arrays.asList(4, 255, 170, 0, 255),
                Arrays.asList(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
        Pos pos = ByteBufferUtil.readPos(buffer);
        assertEquals(Arrays.asList(0, 64, 0), Arrays.asList(pos.x(), pos.y(), pos.z()));

        // Neither the stone at x 1 nor the empty spot at x 6 is a case block, so neither click
        // adds a packet.
        int packets = Loader.player("steve").received.size();
        send("click_case", 1);
        send("click_case", 6);
        assertEquals(packets, Loader.player("steve").received.size());

        // A pending one-gem prize is stored for the client player, and the next click, even on the
        // stone, hands it over.
        int gems = count("steve", "test:gem");
        Core2.savePrize(mc.field_71439_g, Arrays.asList(new ItemStack((Item) Item.field_150901_e.func_82594_a("test:gem"))), 1);
        send("click_case", 1);
        assertEquals(gems + 1, count("steve", "test:gem"));
    }

    @Test
    public void openCaseTakesKeyAndSendsPrizeOnlyWithKey() {
        // With one key, opening the case consumes the key and answers with the drop's item, sound,
        // case name and rarity id.
        Loader.run("give steve test:key 1".split(" "));
        send("open_case", 0);
        assertEquals(0, count("steve", "test:key"));
        PacketBuffer buffer = last("steve", "show_opened_case");
        assertEquals("Gem", ByteBufUtils.readItemStack(buffer).func_82833_r());
        assertEquals("random.levelup", ByteBufferUtil.readString(buffer));
        assertEquals("Test Case", ByteBufferUtil.readString(buffer));
        assertEquals(4, buffer.readInt());
        // Claims the prize so nothing is pending before the keyless round.
        send("claim_prize", 0);

        // Without a key, neither open nor claim sends anything or adds gems.
        int packets = Loader.player("steve").received.size();
        int gems = count("steve", "test:gem");
        send("open_case", 0);
        send("claim_prize", 0);
        assertEquals(packets, Loader.player("steve").received.size());
        assertEquals(gems, count("steve", "test:gem"));
    }

    @Test
    public void claimAndLogoutHandOutPrizeLogAndBroadcast() throws Exception {
        // One opening yields 3 gems: 2 from the first stack and 1 from the second.
        Loader.run("give steve test:key 1".split(" "));
        int gems = count("steve", "test:gem");
        send("open_case", 0);
        send("claim_prize", 0);
        assertEquals(gems + 3, count("steve", "test:gem"));
        // The claim is logged with the player name and the first stack's enchantment.
        String log = new String(Files.readAllBytes(Paths.get("cases.log")), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("steve") && log.contains("id: 16 amplifier: 5"));
        // alex, far from the case, still gets the rarity broadcast in chat.
        assertTrue(Loader.player("alex").chat.contains("§asteve §eполучает §yЛегендарный предмет"));

        // Slot 0 stays empty and slots 1 to 35 hold keys, so on logout the 66-gem prize fills slot
        // 0 to 64 and the 2 left over are dropped as the newest world entity.
        Loader.run("join dave 0 64 3".split(" "));
        EntityPlayerMP dave = Loader.player("dave");
        Arrays.fill(dave.field_71071_by.field_70462_a, 1, 36, new ItemStack((Item) Item.field_150901_e.func_82594_a("test:key")));
        Core2.savePrize(dave, Arrays.asList(new ItemStack((Item) Item.field_150901_e.func_82594_a("test:gem"), 66, 0)), 1);
        Loader.run("leave", "dave");
        assertEquals(64, dave.field_71071_by.field_70462_a[0].field_77994_a);
        List<Entity> dropped = Loader.world.field_72996_f;
        assertEquals(2, ((EntityItem) dropped.get(dropped.size() - 1)).func_92059_d().field_77994_a);
    }

    @Test
    public void reloadCommandReadsCasesAgainAndSendsThemToAll() throws Exception {
        // A second config for test:other exists only during the first reload.
        Files.write(Paths.get("config/cases/other.json"), CASE.replace("test:case", "test:other").getBytes(StandardCharsets.UTF_8));
        Loader.run("cmd", "reloadCases");
        Files.delete(Paths.get("config/cases/other.json"));
        // alex gets the new list of 2 case blocks, so the reload reaches every online player.
        PacketBuffer buffer = last("alex", "send_cases");
        assertEquals(2, buffer.readInt());
        assertTrue(Core.caseBlocks.contains("test:other"));
        // Reloads again without other.json so later tests see one case block, as
        // loginSendsCaseBlocks expects.
        Loader.run("cmd", "reloadCases");
    }

    @Test
    public void networkQueuesForTickAndSendsToAllAndAround() {
        // nether stands on the case position but in dimension -1, so only the dimension keeps it
        // out of the area send.
        Loader.run("join nether 0 64 0".split(" "));
        Loader.player("nether").field_71093_bK = -1;
        // A queued packet reaches alex only on the next server tick, and only once.
        Network.addToClientPacket("queued", buf -> {}, Loader.player("alex"));
        int packets = Loader.player("alex").received.size();
        Loader.run("tick");
        last("alex", "queued");
        assertEquals(packets + 1, Loader.player("alex").received.size());

        Network.sendToAll("all", buf -> {});
        last("alex", "all");
        last("nether", "all");
        // steve, about a block away, gets the area packet; alex, about 14 blocks off, and nether,
        // in the other dimension, still have all as their newest packet.
        Network.sendToAllAround("around", buf -> {}, new Pos(0, 64, 0), 5, 0);
        last("steve", "around");
        last("alex", "all");
        last("nether", "all");
        Loader.run("leave", "nether");
    }

    @Test
    public void clientSeesCaseOpensItAndTakesPrize() {
        // The right-click opens the case screen, where the single drop shows 100.0 % because its
        // weight of 3 is the whole total of 3.
        Loader.run("use 0 64 0".split(" "));
        String shown = screen();
        assertTrue(shown, shown.contains("Test Case") && shown.contains("Key: test:key") && shown.contains("[0] Open"));
        assertTrue(shown, shown.contains("Gem  100.0%  Legendary  #FFAA00"));

        // Without a key, pressing Open changes nothing on screen.
        Loader.run("button", "0");
        assertEquals(shown, screen());

        Loader.run("give steve test:key 1".split(" "));
        int gems = count("steve", "test:gem");
        // With a key, Open switches to the result view with a Take button, and Take closes the
        // screen and adds the 3 gems.
        Loader.run("button", "0");
        shown = screen();
        assertTrue(shown, shown.contains("Gem - Legendary  #FFAA00") && shown.contains("[0] Take"));
        Loader.run("button", "0");
        assertNull(mc.field_71462_r);
        assertEquals(gems + 3, count("steve", "test:gem"));
    }

    @Test
    public void clientLeavesPlainBlockAlone() {
        // Closes any screen first, so a null screen afterwards shows that this click opened none.
        mc.func_147108_a(null);
        PlayerInteractEvent event = new PlayerInteractEvent(PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 1, 64, 0, Loader.world);
        // A right-click on the stone is not canceled.
        assertFalse(MinecraftForge.EVENT_BUS.post(event));
        assertNull(mc.field_71462_r);
    }
}
